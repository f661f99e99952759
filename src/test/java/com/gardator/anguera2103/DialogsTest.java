/*
 * Drives the app's four dialog helpers on a started MainActivity. It checks what each dialog
 * shows, what its buttons and back key hand to the callbacks, and that pausing the app dismisses
 * it. The events list records callback calls in order, so one assertion checks both order and
 * values. After a show, ShadowDialog.getLatestDialog gives that dialog, and several assertions
 * rely on a later show reusing the same dialog object.
 */
package com.gardator.anguera2103;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.gardator.anguera2103.ui.dialogs.DialogAdvice;
import com.gardator.anguera2103.ui.dialogs.Dialog_Info;
import com.gardator.anguera2103.ui.dialogs.Dialog_TextInput;
import com.gardator.anguera2103.ui.dialogs.Dialog_TextInput2;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class DialogsTest extends AppTest {
    private MainActivity activity;
    private final List<String> events = new ArrayList<>();

    @Before
    public void start() {
        // Settles so the work the start begins has finished before any dialog is shown.
        activity = startMain();
        settle();
    }

    /**
     * Text of the view with this id in the dialog; it throws if that view is not a TextView.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void adviceGivesItsButtonsAndFollowsPauseAndDestroy() {
        // The OK type renders the body as HTML, so the shown text has no tags. It also hides
        // cancel and leaves FLAG_NOT_FOCUSABLE unset, so the window can take focus.
        DialogAdvice.show(activity, DialogAdvice.DIALOG_TYPE_OK, "Title", "<b>Bold</b> text", () -> events.add("ok"), null);
        Dialog advice = ShadowDialog.getLatestDialog();
        assertEquals("Title", text(advice, R.id.dialogTitleTextView));
        assertEquals("Bold text", text(advice, R.id.text_dialog));
        assertEquals(View.GONE, advice.findViewById(R.id.btn_dialog_cancel).getVisibility());
        assertEquals(0, advice.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        advice.findViewById(R.id.btn_dialog_ok).performClick();
        assertFalse(advice.isShowing());

        // Shown into the same dialog: a null title hides the title view, and cancel runs the
        // cancel callback, so events ends as ok then cancel.
        DialogAdvice.show(activity, DialogAdvice.DIALOG_TYPE_OK_CANCEL, null, "Sure?", null, () -> events.add("cancel"));
        assertEquals(View.GONE, advice.findViewById(R.id.dialogTitleTextView).getVisibility());
        advice.findViewById(R.id.btn_dialog_cancel).performClick();
        assertEquals(List.of("ok", "cancel"), events);

        DialogAdvice.show(activity, DialogAdvice.DIALOG_TYPE_OK, "Title", "text", null, null);
        // Pausing the app dismisses the dialog. Once the app is closing, the next show does not
        // hand back the old dialog.
        App.setStatus(App.APP_STATUS_PAUSED);
        assertFalse(advice.isShowing());
        App.setStatus(App.APP_STATUS_CLOSING);
        DialogAdvice.show(activity, DialogAdvice.DIALOG_TYPE_OK, "Title", "text", null, null);
        assertNotSame(advice, ShadowDialog.getLatestDialog());
    }

    @Test
    public void infoShowsHtmlAndClosesWithItsListener() {
        // A null listener is accepted, and close still dismisses the dialog.
        Dialog_Info.show(activity, "<i>Info</i> content", null);
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("Info content", text(info, R.id.contentText));
        info.findViewById(R.id.closeBtn).performClick();
        assertFalse(info.isShowing());

        // Showing again reopens the same dialog; close then calls the listener once and dismisses
        // it.
        Dialog_Info.show(activity, "Again", () -> events.add("closed"));
        assertTrue(info.isShowing());
        info.findViewById(R.id.closeBtn).performClick();
        assertEquals(List.of("closed"), events);
        assertFalse(info.isShowing());
    }

    @Test
    public void textInputsGiveTheTrimmedTextOrNull() {
        // Each show reuses the same AlertDialog. OK hands the trimmed text, so "  first  " gives
        // "first"; the negative button and back hand null to the second callback.
        Dialog_TextInput.show(activity, "", text -> events.add("ok:" + text), text -> events.add("cancel:" + text));
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        // The EditText is found by walking the window's view tree.
        findEditText(input.getWindow().getDecorView()).setText("  first  ");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !input.isShowing());
        Dialog_TextInput.show(activity, "x", text -> events.add("ok:" + text), text -> events.add("cancel:" + text));
        input.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> !input.isShowing());
        Dialog_TextInput.show(activity, "x", text -> events.add("ok:" + text), text -> events.add("back:" + text));
        input.onBackPressed();
        waitFor(() -> !input.isShowing());

        // The second input is prefilled with the default and trims " second " to "second". Close
        // and back hand null, as the expected list shows.
        Dialog_TextInput2.show(activity, "default", text -> events.add("ok2:" + text), text -> events.add("cancel2:" + text));
        Dialog input2 = ShadowDialog.getLatestDialog();
        assertEquals("default", text(input2, R.id.inputText));
        ((EditText) input2.findViewById(R.id.inputText)).setText(" second ");
        input2.findViewById(R.id.confirmBtn).performClick();
        Dialog_TextInput2.show(activity, "default", text -> events.add("ok2:" + text), text -> events.add("cancel2:" + text));
        input2.findViewById(R.id.closeBtn).performClick();
        Dialog_TextInput2.show(activity, "default", text -> events.add("ok2:" + text), text -> events.add("back2:" + text));
        input2.onBackPressed();
        waitFor(() -> !input2.isShowing());

        assertEquals(List.of("ok:first", "cancel:null", "back:null", "ok2:second", "cancel2:null", "back2:null"), events);
        // Null callbacks are accepted, and pausing the app dismisses this dialog as well.
        Dialog_TextInput2.show(activity, "default", null, null);
        App.setStatus(App.APP_STATUS_PAUSED);
        assertFalse(input2.isShowing());
    }

    /**
     * Depth-first search that returns the first EditText, or null when the tree holds none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText)
            return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null)
                    return found;
            }
        }
        return null;
    }
}
