/*
 * Base dialog that drops the title bar, uses a transparent, centred window and shows itself in
 * fullscreen system UI mode; the dialogs here extend it and display through its show.
 */
package com.gardator.anguera2103.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class Dialog_Framework extends Dialog {

    /**
     * Empty hook that subclasses may override; the dialogs shown here do not.
     */
    protected void updateUI(Context context, Object payload) {

    }

    public Dialog_Framework(@NonNull Activity activity) {
        super(activity);
        // Requested in the constructor, before any subclass calls setContentView, as the platform
        // requires window features to be set first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void show() {
        // Showing without focus keeps the dialog from taking focus at the moment its window
        // appears; focus is allowed again once it is shown.
        this.getWindow().setFlags
                (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        this.getWindow().getDecorView().setSystemUiVisibility
                (View.SYSTEM_UI_FLAG_FULLSCREEN);
        super.show();
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
