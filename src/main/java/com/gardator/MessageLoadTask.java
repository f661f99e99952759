/*
 * Packs an untyped target and two ints into a Runnable that calls
 * MessageLoader_V2.downloadYearRange for kind 0, or MessageLoader.runDownloadYears for any other
 * kind.
 */
package com.gardator;

import com.gardator.anguera2103.Data.DataManager;
import com.gardator.anguera2103.Data.MessageLoader_V2;
import com.gardator.anguera2103.OLD.DB.MessageLoader;

/**
 * Runs a load through MessageLoader_V2 or the old MessageLoader with two int arguments,
 * chosen by {@code kind}.
 */
public final class MessageLoadTask implements Runnable {
    public final int kind;
    /**
     * Must be a DataManager for kind 0 and a MessageLoader for any other kind; the wrong type
     * throws ClassCastException when run.
     */
    public final Object target;
    /**
     * first and second are passed unchanged and in that order.
     */
    public final int first;
    public final int second;

    public MessageLoadTask(Object target, int first, int second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MessageLoader_V2.downloadYearRange((DataManager) target, first, second);
                break;
            default:
                MessageLoader.runDownloadYears((MessageLoader) target, first, second);
                break;
        }
    }
}
