/*
 * Forwards touch events to the drag handler of one of two dialog types and returns its result,
 * which tells the view system whether the event was consumed.
 */
package com.gardator;

import android.view.MotionEvent;
import android.view.View;

import com.gardator.anguera2103.ui.dialogs.Dialog_Framework;
import com.gardator.anguera2103.ui.dialogs.Dialog_Info;
import com.gardator.anguera2103.ui.dialogs.Dialog_TextInput2;

/**
 * Touch listener forwarding to Dialog_Info or Dialog_TextInput2, chosen by {@code kind}.
 */
public final class DialogTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Dialog_Framework framework;

    public DialogTouchListener(Dialog_Framework framework, int kind) {
        this.kind = kind;
        this.framework = framework;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        switch (kind) {
            case 0:
                // Kind 0 requires framework to be a Dialog_Info, and any other kind requires a
                // Dialog_TextInput2; otherwise the cast throws ClassCastException on the first
                // touch.
                return Dialog_Info.onDragTouch((Dialog_Info) framework, v, e);
            default:
                return Dialog_TextInput2.onDragTouch(
                        (Dialog_TextInput2) framework, v, e);
        }
    }
}
