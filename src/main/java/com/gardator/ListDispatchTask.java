/*
 * Captures a listener and a list at construction and passes them to one of DataManager's notify
 * calls each time run executes; only the list reference is stored.
 */
package com.gardator;

import com.gardator.anguera2103.Data.DataManager;

import java.util.List;

/**
 * Hands a list to a DataListener through one of three DataManager callbacks, chosen by {@code kind}.
 */
public final class ListDispatchTask implements Runnable {
    public final int kind;
    public final DataManager.DataListener listener;
    /**
     * Any changes the owner makes to this list after construction are what the listener receives
     * at run time.
     */
    public final List list;

    public ListDispatchTask(DataManager.DataListener listener, List list, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.list = list;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DataManager.notifyListenerPrimary(listener, list);
                break;
            case 1:
                DataManager.notifyListenerSecondary(listener, list);
                break;
            default:
                DataManager.notifyListenerTertiary(listener, list);
                break;
        }
    }
}
