/*
 * Captures a SearchListener and two lists, and when run passes them to one of two DataManager
 * delivery methods, chosen by an index set at construction.
 */
package com.gardator;

import com.gardator.anguera2103.Data.DataManager;

import java.util.List;

public final class SearchRunnable implements Runnable {
    public final int index;
    public final DataManager.SearchListener listener;
    public final List firstList;
    public final List secondList;

    public SearchRunnable(DataManager.SearchListener searchListener, List list, List list2, int i) {
        this.index = i;
        this.listener = searchListener;
        this.firstList = list;
        this.secondList = list2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        DataManager.SearchListener searchListener = this.listener;
        // The locals swap names relative to the fields, but both calls still receive firstList
        // before secondList. Keep that argument order when editing.
        List list = this.secondList;
        List list2 = this.firstList;
        // 0 selects deliverLocalSearchResult, and any other index selects deliverSearchResult.
        switch (i) {
            case 0:
                DataManager.deliverLocalSearchResult(searchListener, list2, list);
                return;
            default:
                DataManager.deliverSearchResult(searchListener, list2, list);
                return;
        }
    }
}
