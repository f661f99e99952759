/*
 * Click listener that passes the clicked view and the stored SearchManager to
 * SearchManager.clearRecent for kind 0, or to SearchManager.toggleGraph for any other kind.
 */
package com.gardator;

import android.view.View;

import com.gardator.anguera2103.ui.SearchManager;

public final class SearchManagerClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchManager manager;
    public SearchManagerClickListener(SearchManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SearchManager.clearRecent(manager, view);
                break;
            default:
                SearchManager.toggleGraph(manager, view);
        }
    }

}
