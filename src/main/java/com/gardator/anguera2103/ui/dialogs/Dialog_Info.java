/*
 * Shows a draggable, lightly dimmed info box with HTML content through one shared instance. The
 * static show creates the instance on first use, sets the text, places the frame only that first
 * time, optionally rebinds the close button and shows the dialog if it is not already visible.
 * Touch drags move the frame under the finger. The app-event listener dismisses on pause and drops
 * the instance on destroy.
 */
package com.gardator.anguera2103.ui.dialogs;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import com.gardator.anguera2103.App;
import com.gardator.anguera2103.EventListener;
import com.gardator.anguera2103.R;
import com.gardator.anguera2103.utils.GraphUtils;

public class Dialog_Info extends Dialog_Framework {

    @SuppressWarnings("unused")
    private static final String TAG = "Dialog_Info";

    private static Dialog_Info mInstance = null;

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Runs the caller's callback first, then dismisses the shared instance.
     */
    private static void onConfirmClicked(SimpleNotifyListener onClose, View view) {
        onClose.notifyEvent();
        mInstance.dismiss();
    }

    private void onAppEvent(int event) {
        if (event == EventListener.EVENT_APP_PAUSE) {
            dismiss();
        }
        if (event == EventListener.EVENT_APP_DESTROY) {
            mInstance = null;
        }
    }

    /**
     * Offset from the touch point to the view's top-left, captured on ACTION_DOWN and reused on
     * every move.
     */
    float dX, dY;

    private boolean onDragTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Example: view x 100 and finger rawX 250 give dX -150; a move to rawX 300 puts
                // the view at x 150, so the grab point stays under the finger.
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
            // ACTION_UP and other actions return false, leaving the event unconsumed.
            default:
                return false;
        }
        return true;
    }

    public Dialog_Info(@NonNull Activity activity) {
        super(activity);
        init();
    }

    public static void show(Activity activity, final String content, final SimpleNotifyListener onClose) {
        boolean isNewInstance = false;
        if (mInstance == null) {
            isNewInstance = true;
            mInstance = new Dialog_Info(activity);
        }

        TextView tv = mInstance.findViewById(R.id.contentText);
        tv.setText(HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY));

        // Only a new instance is positioned, so later calls keep the frame where it was, including
        // after a drag.
        if (isNewInstance) {
            Rect bounds = new Rect();
            Paint textPaint = tv.getPaint();
            textPaint.getTextBounds(content, 0, content.length(), bounds);
            int width = bounds.width();

            View frame = mInstance.findViewById(R.id.dialogFrame);
            // Centres the measured text width: on a 1080px-wide screen with text 400px wide, x is
            // 340; y sits 100dp above the bottom edge.
            frame.setX((GraphUtils.getScreenWidth() - width) / 2);
            frame.setY(GraphUtils.getScreenHeight()-GraphUtils.dpToPx(100));
        }
        // With a null onClose the button keeps its previous listener: the plain dismiss from init,
        // or a callback bound by an earlier show.
        if (onClose != null) {
            View closeBtn = mInstance.findViewById(R.id.closeBtn);
            closeBtn.setOnClickListener(view -> onConfirmClicked(onClose, view));
        }
        if (!mInstance.isShowing()) {
            mInstance.show();
        }
    }

    public interface SimpleNotifyListener {
        void notifyEvent();
    }

    protected void init() {
        App.addListener(this::onAppEvent);
        setContentView(R.layout.dialog_info);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setDimAmount(0.1f);

        View closeBtn = findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(this::onCloseClicked);

        // Draggable
        View frame = findViewById(R.id.dialogFrame);
        frame.setOnTouchListener(this::onDragTouch);
    }
}
