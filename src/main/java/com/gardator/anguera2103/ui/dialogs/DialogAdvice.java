/*
 * Shows one reusable message dialog whose HTML body, optional title and one or two buttons are
 * filled in on each show call. The static show builds the shared instance on first use, looks up
 * its views, rebinds both buttons to the listeners passed in, then displays it. Each button runs
 * its listener and then dismisses that shared instance. An app-event listener registered at
 * construction closes the dialog on pause and clears the shared instance on destroy.
 */
package com.gardator.anguera2103.ui.dialogs;

import android.app.Activity;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gardator.HtmlLocaleCompat;
import com.gardator.anguera2103.App;
import com.gardator.anguera2103.EventListener;
import com.gardator.anguera2103.R;
import com.gardator.anguera2103.ui.SimpleListener;

public class DialogAdvice extends Dialog_Framework {

    @SuppressWarnings("unused")
    private static final String TAG = "DialogAdvice";

    /**
     * One shared dialog; later calls reuse it and keep the Activity it was first built with until
     * EVENT_APP_DESTROY clears it.
     */
    private static DialogAdvice mInstance = null;

    public final static int DIALOG_TYPE_OK = 0;
    public final static int DIALOG_TYPE_OK_CANCEL = 1;

    /**
     * The listener runs before dismiss, so it sees the dialog still open; a null listener just
     * closes it.
     */
    private static void onOkClicked(SimpleListener listener, View view) {
        if (listener != null) {
            listener.notify_event();
        }
        mInstance.dismiss();
    }

    private static void onCancelClicked(SimpleListener listener, View view) {
        if (listener != null) {
            listener.notify_event();
        }
        mInstance.dismiss();
    }

    /**
     * Listeners are rebound on every call, so those from an earlier show are replaced; a null
     * title hides the title view.
     */
    public static void show(final Activity activity, int type, String title, String fullText,
                            final SimpleListener onOK, final SimpleListener onCancel) {
        if (mInstance == null) {
            mInstance = new DialogAdvice(activity);
        }
        final TextView tv_title = mInstance.findViewById(R.id.dialogTitleTextView);
        if (title != null) {
            tv_title.setText(title);
            tv_title.setVisibility(View.VISIBLE);
        }
        else {
            tv_title.setVisibility(View.GONE);
        }
        // Prepare the 'content'
        TextView message = mInstance.findViewById(R.id.text_dialog);
        // From API 24 the text goes through HtmlLocaleCompat; older releases fall back to the
        // deprecated one-argument Html.fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            message.setText(HtmlLocaleCompat.toSpanned(fullText));
        } else {
            @SuppressWarnings("deprecation")
            Spanned htmlText = Html.fromHtml(fullText);
            message.setText(htmlText);
        }
        // Without this movement method, links in the HTML body would show but not respond to taps.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        // Setup the buttons and listeners
        Button ok_btn = mInstance.findViewById(R.id.btn_dialog_ok);
        Button cancel_btn = mInstance.findViewById(R.id.btn_dialog_cancel);
        // Any type other than DIALOG_TYPE_OK, not only DIALOG_TYPE_OK_CANCEL, shows the Cancel
        // button.
        if (type == DIALOG_TYPE_OK) {
            cancel_btn.setVisibility(View.GONE);
        } else {
            cancel_btn.setVisibility(View.VISIBLE);
        }
        ok_btn.setOnClickListener(view -> onOkClicked(onOK, view));
        cancel_btn.setOnClickListener(view -> onCancelClicked(onCancel, view));
        mInstance.show();
    }

    /**
     * EVENT_APP_PAUSE only closes the dialog; EVENT_APP_DESTROY drops the shared instance so the
     * next show builds a new one.
     */
    private void onAppEvent(int event) {
        if (event == EventListener.EVENT_APP_PAUSE) {
            dismiss();
        }
        if (event == EventListener.EVENT_APP_DESTROY) {
            mInstance = null;
        }
    }

    public DialogAdvice(@NonNull Activity activity) {
        super(activity);
        init();
    }

    protected void init() {
        // Registered once per new instance, since show only constructs one when the shared
        // instance is null.
        App.addListener(this::onAppEvent);
        setContentView(R.layout.dialog_advice);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.CENTER);
    }
}
