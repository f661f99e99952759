/*
 * Text view whose selection Copy action puts a labelled excerpt on the clipboard instead of the
 * plain selection. Every constructor stores the context and calls init, which installs a selection
 * action-mode callback. That callback removes Select All and Cut from the menu. On Copy it works
 * out the selected range and passes the substring to onTextCopy, which prefixes the attached
 * message's number and formatted date and sets the result as the primary clip. The public message
 * field must be assigned before a copy happens, because onTextCopy reads it.
 */
package com.gardator.anguera2103.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.gardator.anguera2103.Data.DB_V2.Message;

public class MessageTextView extends AppCompatTextView {
    private static final String TAG = "MessageTextView";

    /**
     * Assigned from outside this class and read by onTextCopy to build the prefix of the copied
     * text.
     */
    public Message message;
    /**
     * Kept so onTextCopy can look up the clipboard system service.
     */
    private final Context context;

    public MessageTextView(Context context) {
        super(context);
        this.context = context;

        init();
    }

    public MessageTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        init();
    }

    public MessageTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        init();
    }

    /**
     * Called from all three constructors, so every way of creating the view gets the same copy
     * behaviour and trimmed menu.
     */
    private void init() {
        this.setCustomSelectionActionModeCallback(new ActionMode.Callback() {

            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning true lets the action mode start with the menu the system has already
                // filled in.
                return true;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                switch (item.getItemId()) {
                    case android.R.id.copy:
                        // Defaults to the whole text, which is what gets copied when the view is
                        // not focused.
                        int max = getText().length();

                        int min = 0;

                        if (isFocused()) {
                            int selStart = getSelectionStart();
                            int selEnd = getSelectionEnd();

                            // A backward selection has start after end, so min and max put the
                            // bounds in order, and the clamp turns a negative value into 0; for
                            // example selStart 12 and selEnd 4 give min 4 and max 12, so
                            // subSequence(4, 12) is copied.
                            min = Math.max(0, Math.min(selStart, selEnd));
                            max = Math.max(0, Math.max(selStart, selEnd));
                        }

                        CharSequence selectedText = getText().subSequence(min, max);
                        onTextCopy(selectedText);

                        // Returning true after finishing marks the item as handled, so only the
                        // custom copy in onTextCopy runs, not the standard one.
                        mode.finish(); // Finish and close the ActionMode

                        return true;

                    default:
                        break;
                }

                // Any other item returns false, so it gets its normal handling.
                return false;
            }

            public void onDestroyActionMode(ActionMode mode) {
            }

            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // Runs before each display of the menu, so Select All and Cut never appear and
                // Copy stays available.
                menu.removeItem(android.R.id.selectAll);
                menu.removeItem(android.R.id.cut);
                return true;
            }
        });
    }

    public void onTextCopy(CharSequence charSequence) {
        // For message number 42 and selection "hello", the clip reads "42 [<formatted date>]
        // ...hello...".
        String messageTitleAndPubDate = message.no + " [" + message.getFormattedDate() + "] " + "...";
        String messageValue = messageTitleAndPubDate + charSequence + "...";
        ClipData clipData = ClipData.newPlainText(null, messageValue);

        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(clipData);
    }

}
