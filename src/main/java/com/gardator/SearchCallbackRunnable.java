/*
 * Runs one of two DataManager notifications for a stored SearchListener, chosen by an index set at
 * construction. 0 calls notifySearchStarted, and any other value calls notifyProcessingStarted.
 * Wrapping the call in a Runnable lets it be queued and run later.
 */
package com.gardator;

import com.gardator.anguera2103.Data.DataManager;

public final class SearchCallbackRunnable implements Runnable {
    public final int index;
    public final DataManager.SearchListener listener;

    public SearchCallbackRunnable(DataManager.SearchListener searchListener, int i) {
        this.index = i;
        this.listener = searchListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        DataManager.SearchListener searchListener = this.listener;
        switch (i) {
            case 0:
                DataManager.notifySearchStarted(searchListener);
                return;
            default:
                DataManager.notifyProcessingStarted(searchListener);
                return;
        }
    }
}
