/*
 * Insets listener usable with both the AndroidX and the Material ViewUtils callbacks; it forwards
 * each call with the stored SearchView to SearchView.e or, when relative padding is also supplied,
 * to SearchView.a, and returns their insets.
 */
package com.gardator;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements OnApplyWindowInsetsListener, ViewUtils.OnApplyWindowInsetsListener {
    public final SearchView view;
    public SearchViewInsetsListener(SearchView view) {
        this.view = view;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The parameter named view shadows the field, so this.view is needed to pass the stored
        // SearchView first.
        return com.google.android.material.search.SearchView.e(this.view, view, windowInsetsCompat);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        return com.google.android.material.search.SearchView.a(this.view, view, windowInsetsCompat, relativePadding);
    }

}
