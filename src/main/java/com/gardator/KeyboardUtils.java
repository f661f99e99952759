/*
 * Shows the soft keyboard for a view, and hides it once focus leaves a whole group of text fields
 * by giving all of them one shared focus listener.
 */
package com.gardator;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.ViewUtils;

public abstract class KeyboardUtils {

    public static void showKeyboard(View view) {
        ViewUtils.requestFocusAndShowKeyboard(view, false);
    }

    public static void hideKeyboardOnFocusLoss(EditText... localFields) {
        // The early return also keeps localFields[0] below from throwing on an empty array.
        if (localFields.length == 0)
            return;

        View.OnFocusChangeListener focusListener = (view, hasFocus) -> {

            boolean anyFieldFocused = false;

            // The keyboard is hidden only if no listed field reports focus at the moment any of
            // them changes focus.
            for (EditText field : localFields) {
                if (field.hasFocus()) {
                    anyFieldFocused = true;
                    break;
                }
            }
            if (!anyFieldFocused) {
                ViewUtils.hideKeyboard(view, false);
            }
        };

        for (EditText field : localFields) {
            field.setOnFocusChangeListener(focusListener);
        }

        View firstField = localFields[0];
        firstField.postDelayed(
                new ViewRunnable(1, firstField),
                100);
    }
}
