/*
 * Exercises one row of the message list, which expands one row at a time when its read button is
 * pressed, and the share, link, video, report and copy actions an open row shows. Setup waits
 * until the start's download has listed message 3002 in row 1. The helpers poll the RecyclerView
 * because view holders exist only after layout. Started activities are read from Robolectric's
 * shadow queue, and each read consumes one entry, so the order of clicks and reads matters.
 */
package com.gardator.anguera2103;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ActionMode;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardator.anguera2103.Data.DB_V2.MessageEnriched;
import com.gardator.anguera2103.ui.MessageTextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/**
 * A row of the message list and its actions, on the current year that the start downloads.
 */
public class MessageRowTest extends AppTest {
    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void startWithMessages() {
        activity = startMain();
        list = activity.findViewById(R.id.messagesList);
        // Waiting for the title in row 1 as well as the toast makes sure the list has been rebound
        // with the downloaded rows, not just that the download ended.
        waitFor(() -> activity.getString(R.string.updated).equals(lastToast()) && rowTitle(list, 1).startsWith("Message 3002"));
        settle();
    }

    /** The row at position once the list has laid it out. */
    private View row(int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private int maxLines(int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Returns -1 while the row has no view holder, so polling on it waits for layout instead
        // of throwing.
        return holder == null ? -1 : ((TextView) holder.itemView.findViewById(R.id.content)).getMaxLines();
    }

    /** Opens the row of message 3002, the one with a video. */
    private View openRow() {
        row(1).findViewById(R.id.readBtn).performClick();
        waitFor(() -> maxLines(1) == Integer.MAX_VALUE);
        return row(1);
    }

    @Test
    public void readButtonOpensOneRowAndClosesIt() {
        View closed = row(0);
        // Rows show the date written out in English, so message 3001 reads as March 5 of the
        // current year.
        assertEquals("March 5, " + thisYear(), ((TextView) closed.findViewById(R.id.date)).getText().toString());
        // A closed row clips its content to 3 lines and an open one uses Integer.MAX_VALUE, which
        // the waits below tell apart.
        assertEquals(3, ((TextView) closed.findViewById(R.id.content)).getMaxLines());
        assertEquals(View.GONE, closed.findViewById(R.id.shareBtn).getVisibility());

        View open = openRow();
        for (int id : new int[]{R.id.shareBtn, R.id.shareLinkBtn, R.id.WarningBtn, R.id.YouTubeBtn})
            assertEquals(View.VISIBLE, open.findViewById(id).getVisibility());
        assertEquals(3, maxLines(0));

        row(0).findViewById(R.id.readBtn).performClick();
        waitFor(() -> maxLines(0) == Integer.MAX_VALUE);
        // Opening row 0 closes row 1, so only one row is open at a time.
        assertEquals(3, maxLines(1));
        // Row 0 has no video, so its open view still hides the YouTube button.
        assertEquals(View.GONE, row(0).findViewById(R.id.YouTubeBtn).getVisibility());

        row(0).findViewById(R.id.readBtn).performClick();
        waitFor(() -> maxLines(0) == 3);
    }

    private Intent sharedIntent() {
        // Share actions go through a chooser, and the real share intent sits inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void rowActionsShareOpenTheVideoAndCopy() {
        View open = openRow();

        open.findViewById(R.id.shareBtn).performClick();
        String text = sharedIntent().getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Sample text of message 3002"));

        open.findViewById(R.id.shareLinkBtn).performClick();
        text = sharedIntent().getStringExtra(Intent.EXTRA_TEXT);
        // The link uses the site URL, the language code and the message id.
        assertTrue(text, text.contains(site.url() + "en-US/mensagens/3002/"));

        open.findViewById(R.id.YouTubeBtn).performClick();
        // With the YouTube app resolvable, the button starts its vnd.youtube URI carrying the
        // video id.
        assertEquals("vnd.youtube://abcDEF12345", shadowOf(activity).getNextStartedActivity().getDataString());

        MessageTextView content = open.findViewById(R.id.content);
        // Copy goes through the text view's own selection callback, which writes a formatted
        // excerpt instead of the raw selection.
        ActionMode.Callback callback = content.getCustomSelectionActionModeCallback();
        ActionMode mode = content.startActionMode(callback, ActionMode.TYPE_FLOATING);
        callback.onActionItemClicked(mode, new RoboMenuItem(android.R.id.copy));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text starts with the message id and its date in brackets, and the excerpt is
        // wrapped in ellipses.
        assertTrue(copied, copied.startsWith("3002 [January 20, " + thisYear() + "] ...Sample text of message 3002"));
        assertTrue(copied, copied.endsWith("..."));
    }

    @Test
    public void videoWithoutTheYouTubeAppOpensTheWatchPage() {
        Intent watch = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtube.com/watch?v=abcDEF12345"));
        // Only the watch-page intent is made resolvable here, so the app URI cannot be opened and
        // the button falls back to the web address.
        onlyResolvable(watch);

        openRow().findViewById(R.id.YouTubeBtn).performClick();

        assertEquals(watch.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void reportReachesTheSiteAndThanks() {
        openRow().findViewById(R.id.WarningBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.report_issue_title),
                ((TextView) dialog.findViewById(R.id.dialogTitleTextView)).getText().toString());

        dialog.findViewById(R.id.btn_dialog_ok).performClick();

        waitFor(() -> activity.getString(R.string.thanks_feedback).equals(lastToast()));
        // The site records each report as language and message id joined by a colon.
        assertEquals("en-US:3002", site.reports.get(site.reports.size() - 1));
    }

    @Test
    public void reportOfflineOnlyToasts() {
        View open = openRow();
        setOffline();

        open.findViewById(R.id.WarningBtn).performClick();

        waitFor(() -> activity.getString(R.string.internet_not_connected).equals(lastToast()));
        // Offline, the report is stopped before its confirmation dialog is built, so no dialog
        // exists.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void reportTheSiteRefusesGivesNoThanks() throws Exception {
        MessageEnriched unknown = new MessageEnriched(
                new com.gardator.anguera2103.OLD.DB.Message(1, 0, "Unknown message 1", "text"), "en-US");
        int reports = site.reports.size();

        activity.dataManager.reportWrongMessage(unknown);

        // Gives the report request time to finish before the checks, because there is no toast to
        // wait for in this case.
        Thread.sleep(1500);
        waitFor(() -> true);
        assertNotEquals(activity.getString(R.string.thanks_feedback), lastToast());
        // The site records nothing for a report it refuses.
        assertEquals(reports, site.reports.size());
    }
}
