/*
 * Routes clicks to one of two handlers, chosen by kind, with the stored target and argument and
 * the clicked view. Kind 0 expects a RecentSearchesAdapter and a String; any other kind expects a
 * Snackbar and another OnClickListener.
 */
package com.gardator;

import android.view.View;

import com.gardator.anguera2103.ui.RecentSearchesAdapter;
import com.google.android.material.snackbar.Snackbar;

/** Forwards clicks to the handler selected by {@code kind}. */
public final class ClickListenerAdapter implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Types are not checked here; a wrong pairing throws ClassCastException on the first click.
     */
    public ClickListenerAdapter(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;

        switch (kind) {
            case 0:
                RecentSearchesAdapter.onItemClick(
                    (RecentSearchesAdapter) target, (String) argument, view);
                return;
            default:
                Snackbar.a((Snackbar) target, (View.OnClickListener) argument, view);
                return;
        }
    }
}
