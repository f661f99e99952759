/*
 * Runs one of two static AppCompatDelegate callbacks on the stored Context, chosen by kind: 0
 * selects b, and every other value, such as 1 or -1, selects a.
 */
package com.gardator;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

/** Runs the {@link AppCompatDelegate} callback selected by {@code kind}. */
public final class AppCompatRunnable implements Runnable {

    public final int kind;
    public final Context context;

    /**
     * The arguments are context then kind, the reverse of the field order.
     */
    public AppCompatRunnable(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Context context = this.context;

        switch (kind) {
            case 0:
                AppCompatDelegate.b(context);
                return;
            default:
                AppCompatDelegate.a(context);
                return;
        }
    }
}
