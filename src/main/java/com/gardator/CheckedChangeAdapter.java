/*
 * Routes a CompoundButton's checked changes to one of two handlers, chosen by kind, together with
 * the stored target. Kind 0 treats the target as a SharedPreferences.Editor; any other kind treats
 * it as a Chip.
 */
package com.gardator;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.gardator.anguera2103.Tests.autostart.AuthIntent;
import com.google.android.material.chip.Chip;

/** Forwards checked-state changes to the handler selected by {@code kind}. */
public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final Object target;

    /**
     * The target is untyped, so a mismatch with kind shows up as ClassCastException only when the
     * button is toggled.
     */
    public CheckedChangeAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0:
                AuthIntent.onPreferenceToggled(
                    (SharedPreferences.Editor) target, compoundButton, isChecked);
                return;
            default:
                Chip.a((Chip) target, compoundButton, isChecked);
                return;
        }
    }
}
