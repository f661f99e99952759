/*
 * Holds a SearchListener and a result list, and when run hands both to one of two DataManager
 * methods, picked by an index set at construction.
 */
package com.gardator;

import com.gardator.anguera2103.Data.DataManager;

import java.util.List;

public final class SearchResultRunnable implements Runnable {
    public final int index;
    public final DataManager.SearchListener listener;
    public final List results;

    public SearchResultRunnable(DataManager.SearchListener searchListener, List list, int i) {
        this.index = i;
        this.listener = searchListener;
        this.results = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        List list = this.results;
        DataManager.SearchListener searchListener = this.listener;
        // Index 0 calls deliverResultsWithConnectAdvice, and every other value, including
        // negatives, calls deliverNoResultsWithAdvice. The list goes in exactly as stored.
        switch (i) {
            case 0:
                DataManager.deliverResultsWithConnectAdvice(searchListener, list);
                return;
            default:
                DataManager.deliverNoResultsWithAdvice(searchListener, list);
                return;
        }
    }
}
