/*
 * Runs one of three static callbacks with the stored target and int value: kind 0 takes a
 * ResourcesCompat.FontCallback, kind 1 a DataManager, and any other kind a SideSheetBehavior.
 */
package com.gardator;

import androidx.core.content.res.ResourcesCompat;

import com.gardator.anguera2103.Data.DataManager;
import com.google.android.material.sidesheet.SideSheetBehavior;

/** Runs the callback selected by {@code kind} with an int argument. */
public final class IntArgRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final int value;

    /**
     * The arguments arrive as target, value, kind; swapping value and kind still compiles because
     * both are int.
     */
    public IntArgRunnable(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int value = this.value;
        Object target = this.target;

        switch (kind) {
            case 0:
                ResourcesCompat.FontCallback.a(
                    (ResourcesCompat.FontCallback) target, value);
                return;
            case 1:
                DataManager.applyValue((DataManager) target, value);
                return;
            default:
                SideSheetBehavior.b((SideSheetBehavior) target, value);
                return;
        }
    }
}
