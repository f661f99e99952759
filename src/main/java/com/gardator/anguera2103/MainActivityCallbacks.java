/*
 * Forwards data-load and swipe-to-refresh callbacks to an owner object, with an integer kind set
 * at construction choosing which handler gets a loaded list.
 */
package com.gardator.anguera2103;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardator.anguera2103.Data.DataManager;

import java.util.List;

public final class MainActivityCallbacks implements DataManager.DataListener, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object owner;

    public MainActivityCallbacks(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onMessageRetrieved(final List list) {
        int i = this.kind;
        Object obj = this.owner;
        // Kinds 0 and 1 cast owner to MainActivity, and any other kind casts it to MainActivity$1,
        // so owner must match kind or the cast throws.
        switch (i) {
            case 0:
                MainActivity.callOnMessagesLoaded((MainActivity) obj, list);
                return;
            case 1:
                MainActivity.callOnLatestDownloaded((MainActivity) obj, list);
                return;
            default:
                MainActivity$1.onYearMessagesLoaded((MainActivity$1) obj, list);
                return;
        }
    }

    @Override
    public final void onRefresh() {
        // Refresh ignores kind and always casts owner to MainActivity.
        MainActivity.callRedownloadCurrentYear((MainActivity) this.owner);
    }
}
