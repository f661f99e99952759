/*
 * Dispatches a click to one of three static handlers through a single untyped target whose
 * required type depends on kind.
 */
package com.gardator;

import android.view.View;

import com.gardator.anguera2103.ui.dialogs.Dialog_Info;
import com.google.android.material.datepicker.MaterialDatePicker;

/**
 * Click listener for Dialog_Info buttons or a MaterialDatePicker, chosen by {@code kind}.
 */
public final class InfoDialogClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must match kind: a Dialog_Info for 0, a Dialog_Info.SimpleNotifyListener for 1, and a
     * MaterialDatePicker for anything else; a mismatch throws ClassCastException on click.
     */
    public final Object target;

    public InfoDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                Dialog_Info.onCloseClicked((Dialog_Info) target, v);
                break;
            case 1:
                Dialog_Info.onConfirmClicked((Dialog_Info.SimpleNotifyListener) target, v);
                break;
            default:
                MaterialDatePicker.a((MaterialDatePicker) target, v);
                break;
        }
    }
}
