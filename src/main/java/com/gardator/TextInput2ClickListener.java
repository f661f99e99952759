/*
 * Sends a button click, with the clicked view, to Dialog_TextInput2.onOkClicked for kind 0 or to
 * onCancelClicked for any other kind, on the stored dialog.
 */
package com.gardator;

import android.view.View;

import com.gardator.anguera2103.ui.dialogs.Dialog_TextInput2;

/**
 * Click listener for the Dialog_TextInput2 buttons, chosen by {@code kind}.
 */
public final class TextInput2ClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Held for the lifetime of the listener, so the dialog stays reachable while a button keeps
     * this listener.
     */
    public final Dialog_TextInput2 input;

    public TextInput2ClickListener(Dialog_TextInput2 input, int kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                Dialog_TextInput2.onOkClicked(input, v);
                break;
            default:
                Dialog_TextInput2.onCancelClicked(input, v);
                break;
        }
    }
}
