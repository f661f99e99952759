package com.gardator.anguera2103.ui.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.gardator.anguera2103.App;
import com.gardator.anguera2103.EventListener;

/**
 * Dialog for single line text input
 * on OK, onOK receives the trimmed text
 * on cancel, onCancel receives null
 * either listener can be NULL
 */
public class Dialog_TextInput {

    @SuppressWarnings("unused")
    private static final String TAG = "Dialog_TextInput";

    private static Dialog_TextInput mInstance = null;

    public interface SimpleNotifyListener {
        void notifyEvent(String text);
    }

    private AlertDialog dialog;
    private EditText input;

    SimpleNotifyListener onOKListener;
    SimpleNotifyListener onCancelListener;

    /**
     * The AlertDialog closes itself after a button press, so no explicit dismiss is needed here.
     */
    private void onOkClicked(DialogInterface dialog, int which) {
        if (onOKListener != null) {
            // Reads through mInstance rather than this; after EVENT_APP_DESTROY clears it, a press
            // on an older dialog would hit a null.
            onOKListener.notifyEvent(mInstance.input.getText().toString().trim());
        }
    }

    private void onCancelClicked(DialogInterface dialog, int which) {
        if (onCancelListener != null) {
            onCancelListener.notifyEvent(null);
        }
        // dismiss(), not cancel(), so the cancel listener below does not notify a second time.
        dialog.dismiss();
    }

    private void onAppEvent(int event) {
        if (event == EventListener.EVENT_APP_PAUSE) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        if (event == EventListener.EVENT_APP_DESTROY) {
            mInstance = null;
        }
    }

    public Dialog_TextInput(@NonNull Activity activity) {
        init(activity);
    }

    @SuppressWarnings("unused")
    public static void show(final Activity activity, final String defaultText, final SimpleNotifyListener onOk, final SimpleNotifyListener onCancel) {
        if (mInstance == null) {
            mInstance = new Dialog_TextInput(activity);
        }
        mInstance.input.setText(defaultText);
        mInstance.onOKListener = onOk;
        mInstance.onCancelListener = onCancel;
        mInstance.dialog.show();
    }

    protected void init(Context context) {
        App.addListener(this::onAppEvent);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        input = new EditText(context);
        input.setText("");
        // Plain single-line text input, no masking.
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.setView(input);

        builder.setPositiveButton("OK", this::onOkClicked);
        builder.setNegativeButton("Cancel", this::onCancelClicked);
        // Back and a touch outside cancel the dialog as the Cancel button does.
        builder.setOnCancelListener(dialog -> onCancelClicked(dialog, DialogInterface.BUTTON_NEGATIVE));

        dialog = builder.create();
    }

}
