/*
 * Click listener that forwards the stored SearchView and the clicked view to SearchView.g for kind
 * 0, to SearchView.c for kind 1, or to SearchView.b for any other kind.
 */
package com.gardator;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchView view;
    public SearchViewClickListener(SearchView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                SearchView.g(view, v);
                break;
            case 1:
                SearchView.c(view, v);
                break;
            default:
                SearchView.b(view, v);
        }
    }

}
