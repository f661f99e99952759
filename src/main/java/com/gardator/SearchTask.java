/*
 * Captures a DataManager, a query and a SearchListener, and when run starts
 * DataManager.runPrimarySearch for kind 0 or runSecondarySearch for any other kind.
 */
package com.gardator;

import com.gardator.anguera2103.Data.DataManager;

/**
 * Runs one of two DataManager searches for a query, chosen by {@code kind}.
 */
public final class SearchTask implements Runnable {
    public final int kind;
    public final DataManager manager;
    /**
     * Passed unchanged to the search; this class neither trims it nor checks it for null or empty.
     */
    public final String query;
    public final DataManager.SearchListener listener;

    public SearchTask(DataManager manager, String query, DataManager.SearchListener listener, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.query = query;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DataManager.runPrimarySearch(manager, query, listener);
                break;
            default:
                DataManager.runSecondarySearch(manager, query, listener);
                break;
        }
    }
}
