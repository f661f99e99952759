/*
 * Runs one of two view callbacks on the stored view: kind 0 calls BottomAppBar.a, and any other
 * kind passes the view to KeyboardUtils.showKeyboard.
 */
package com.gardator;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;

/** Runs the view callback selected by {@code kind}. */
public final class ViewRunnable implements Runnable {

    public final int kind;
    public final View view;

    /**
     * Kind comes before the view in the arguments.
     */
    public ViewRunnable(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        View view = this.view;

        switch (kind) {
            case 0:
                BottomAppBar.a(view);
                return;
            default:
                KeyboardUtils.showKeyboard(view);
                return;
        }
    }
}
