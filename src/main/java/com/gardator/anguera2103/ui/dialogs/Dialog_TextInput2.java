/*
 * Shows a single-line text input as a draggable panel near the bottom of the screen, through one
 * shared instance. The static show creates the instance on first use, fills the field with the
 * default text, stores both listeners, centres the frame for the text width with a 300dp floor,
 * and shows it with keyboard focus allowed. Confirm passes the trimmed text, while the Cancel
 * button or any cancel of the dialog, such as Back, passes null; each then dismisses. The frame's
 * vertical position after a drag is written to preferences.
 */
package com.gardator.anguera2103.ui.dialogs;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.gardator.anguera2103.App;
import com.gardator.anguera2103.EventListener;
import com.gardator.anguera2103.Preferences;
import com.gardator.anguera2103.R;
import com.gardator.anguera2103.utils.GraphUtils;

/**
 * Dialog for single line text input
 * on OK, onOK receives the trimmed text
 * on cancel, onCancel receives null
 * either listener can be NULL
 */
public class Dialog_TextInput2 extends Dialog_Framework {

    @SuppressWarnings("unused")
    private static final String TAG = "Dialog_TextInput2";

    /**
     * Preferences key under which onDragTouch stores the frame's Y after each drag.
     */
    private static final String PREF_DIALOG_Y = "pdtiy";

    private static Dialog_TextInput2 mInstance = null;

    public interface SimpleNotifyListener {
        void notifyEvent(String text);
    }

    private EditText input;

    /**
     * Replaced on every show call; either may be null, in which case only the dismiss happens.
     */
    SimpleNotifyListener onOKListener;
    SimpleNotifyListener onCancelListener;

    private void onOkClicked(View view) {
        if (onOKListener != null) {
            onOKListener.notifyEvent(mInstance.input.getText().toString().trim());
        }
        dismiss();
    }

    private void onCancelClicked(View view) {
        if (onCancelListener != null) {
            onCancelListener.notifyEvent(null);
        }
        dismiss();
    }

    float dX, dY;

    private boolean onDragTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dX = view.getX() - event.getRawX();
                dY = view.getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                view.animate()
                        .x(event.getRawX() + dX)
                        .y(event.getRawY() + dY)
                        .setDuration(0)
                        .start();
                break;
            // Lifting the finger is consumed here and saves the frame's Y, truncated to whole
            // pixels, under PREF_DIALOG_Y.
            case MotionEvent.ACTION_UP:
                Preferences.putInt(PREF_DIALOG_Y, (int)view.getY());
                break;
            default:
                return false;
        }
        return true;
    }

    public Dialog_TextInput2(@NonNull Activity activity) {
        super(activity);
        init();
    }

    @SuppressWarnings("unused")
    public static void show(final Activity activity, final String defaultText, final SimpleNotifyListener onOk, final SimpleNotifyListener onCancel) {
        if (mInstance == null) {
            mInstance = new Dialog_TextInput2(activity);
        }
        mInstance.input.setText(defaultText);
        mInstance.onOKListener = onOk;
        mInstance.onCancelListener = onCancel;
        Rect bounds = new Rect();
        Paint textPaint = mInstance.input.getPaint();
        // defaultText must be non-null, since its length is read here.
        textPaint.getTextBounds(defaultText, 0, defaultText.length(), bounds);
        int width = bounds.width();
        // Example: at density 3 the floor is 900px, so on a 1080px screen short text gives x =
        // (1080 - 900) / 2 = 90.
        if (width<GraphUtils.dpToPx(300))
            width = GraphUtils.dpToPx(300);
        mInstance.findViewById(R.id.dialogFrame).setX((GraphUtils.getScreenWidth() - width) / 2);
        mInstance.show();
        // The base show already clears FLAG_NOT_FOCUSABLE; clearing FLAG_ALT_FOCUSABLE_IM too lets
        // the input field reach the soft keyboard.
        mInstance.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    protected void init() {
        // Reads mInstance rather than this, so pause closes whichever instance is current; destroy
        // clears it so the next show builds a new one.
        App.addListener((event) -> {
            if (event == EventListener.EVENT_APP_PAUSE) {
                if (mInstance != null) {
                    mInstance.dismiss();
                }
            }
            if (event == EventListener.EVENT_APP_DESTROY) {
                mInstance = null;
            }
        });

        setContentView(R.layout.dialog_input);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        getWindow().setDimAmount(0.1f);

        input = findViewById(R.id.inputText);
        input.setText("");
        View confirmButton = findViewById(R.id.confirmBtn);
        confirmButton.setOnClickListener(this::onOkClicked);
        View cancelButton = findViewById(R.id.closeBtn);
        cancelButton.setOnClickListener(this::onCancelClicked);
        // Back and other cancels report null just as the Cancel button does.
        setOnCancelListener(dialog -> onCancelClicked(null));

        // Draggable
        View frame = findViewById(R.id.dialogFrame);
        frame.setOnTouchListener(this::onDragTouch);
    }
}
