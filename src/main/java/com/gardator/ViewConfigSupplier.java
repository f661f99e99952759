/*
 * Exposes one fling velocity of a ViewConfiguration as a Supplier, read again on every get call.
 * Kind 0 gives the scaled minimum and any other kind the scaled maximum, boxed as Integer.
 */
package com.gardator;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class ViewConfigSupplier implements Supplier {
    public final int kind;
    public final ViewConfiguration configuration;

    @Override // androidx.core.util.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.configuration.getScaledMinimumFlingVelocity());
            default:
                return Integer.valueOf(this.configuration.getScaledMaximumFlingVelocity());
        }
    }

    public ViewConfigSupplier(ViewConfiguration viewConfiguration, int i) {
        this.kind = i;
        this.configuration = viewConfiguration;
    }
}
