/*
 * Routes a button click to DialogAdvice with the stored SimpleListener: kind 0 goes to
 * onOkClicked, any other kind goes to onCancelClicked, and the clicked view is passed along.
 */
package com.gardator;

import android.view.View;

import com.gardator.anguera2103.ui.SimpleListener;
import com.gardator.anguera2103.ui.dialogs.DialogAdvice;

/**
 * Click listener for the DialogAdvice buttons, chosen by {@code kind}.
 */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 is distinct, so 1 and 99 both behave as cancel.
     */
    public final int kind;
    public final SimpleListener listener;

    public DialogClickListener(SimpleListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                DialogAdvice.onOkClicked(listener, v);
                return;
            default:
                DialogAdvice.onCancelClicked(listener, v);
                return;
        }
    }
}
