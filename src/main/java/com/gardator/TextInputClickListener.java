/*
 * Adapts DialogInterface button callbacks to the static handlers of Dialog_TextInput, passing the
 * dialog and the which index through unchanged.
 */
package com.gardator;

import android.content.DialogInterface;

import com.gardator.anguera2103.ui.dialogs.Dialog_TextInput;

/**
 * Dialog button listener for Dialog_TextInput, chosen by {@code kind}.
 */
public final class TextInputClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Dialog_TextInput target;

    public TextInputClickListener(Dialog_TextInput owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // Routing depends only on kind and never on which, so one instance always acts as
                // the same button even if it is attached to several.
                Dialog_TextInput.onOkClicked(target, dialog, which);
                return;
            default:
                Dialog_TextInput.onCancelClicked(target, dialog, which);
                return;
        }
    }
}
