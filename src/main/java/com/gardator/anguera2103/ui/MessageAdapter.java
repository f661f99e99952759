/*
 * RecyclerView adapter that lists the messages for the year selected in the DataManager and
 * expands at most one row at a time. Rows come either from an async DataManager query, whose
 * callback replaces the list, or from a list passed in directly. A download listener reloads the
 * list and shows a toast when data for the selected year arrives. openedItemNo holds the expanded
 * position: onBindViewHolder shows that row in full with its report, video and share buttons, and
 * clamps every other row to three lines. The button handlers are static and act through
 * MainActivity, the item and helper classes.
 */
package com.gardator.anguera2103.ui;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardator.anguera2103.App;
import com.gardator.anguera2103.Data.DB_V2.MessageEnriched;
import com.gardator.anguera2103.Data.DataManager;
import com.gardator.anguera2103.MainActivity;
import com.gardator.anguera2103.Network.NetworkUtils;
import com.gardator.anguera2103.R;
import com.gardator.anguera2103.ui.dialogs.DialogAdvice;
import com.gardator.anguera2103.utils.ExternalActions;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {
    private static final String TAG = "MessageAdapter";
    /**
     * When null, the adapter only shows lists handed to loadMessages(List).
     */
    private volatile DataManager dataManager;

    private List<MessageEnriched> mDataset;
    /**
     * Position of the expanded row, or -1 when every row is collapsed; each load resets it.
     */
    private volatile int openedItemNo = -1;

    /**
     * Holds the row's views, looked up once at inflation so that binding does not search the view
     * tree again.
     */
    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public TextView mTitle;
        public TextView mDate;
        public MessageTextView mContent;
        public ImageView mReadBtn;
        public ImageView mWarningBtn;
        public ImageView mYouTubeBtn;
        public View shareBtn;
        public View shareLinkBtn;

        public MessageViewHolder(View v) {
            super(v);
            container = v;
            mTitle = v.findViewById(R.id.title);
            mDate = v.findViewById(R.id.date);
            mContent = v.findViewById(R.id.content);
            mReadBtn = v.findViewById(R.id.readBtn);
            mWarningBtn = v.findViewById(R.id.WarningBtn);
            mYouTubeBtn = v.findViewById(R.id.YouTubeBtn);
            shareBtn = v.findViewById(R.id.shareBtn);
            shareLinkBtn = v.findViewById(R.id.shareLinkBtn);
        }
    }

    public MessageAdapter(DataManager dm) {
        this.dataManager = dm;
        if(dataManager != null) {
            // Runs on each download but reloads only for the selected year, so data for other
            // years does not replace the shown list.
            dataManager.addDownloadListener(year -> {
                    if(year == dataManager.getSelectedYear()) {
                        loadMessages();
                        App.Toast(R.string.updated);
                    }
            });
        }
        mDataset = new ArrayList<>();
        // Starts the first async load at once; rows appear when the callback fires.
        loadMessages();
    }

    @Override
    public MessageAdapter.MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.message_item, parent, false);
        return new MessageViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final MessageViewHolder holder, final int pos) {
        MessageEnriched item = mDataset.get(pos);
        // A recycled row may still show buttons from an earlier expanded item, so every button is
        // hidden before the row is set up.
        holder.mWarningBtn.setVisibility(View.GONE);
        holder.mYouTubeBtn.setVisibility(View.GONE);
        holder.shareBtn.setVisibility(View.GONE);
        holder.shareLinkBtn.setVisibility(View.GONE);
        holder.mTitle.setText(item.getFormattedTitle());

        holder.mDate.setText(item.getFormattedDate());
        // Collapsed rows show searchContent when it is present and non-empty, otherwise the full
        // content.
        String safeMessageContent = item.searchContent != null && !item.searchContent.isEmpty()
                ? item.searchContent : item.content;

        holder.mContent.setText(Html.fromHtml(safeMessageContent));

        holder.mContent.setEllipsize(TextUtils.TruncateAt.END);
        holder.mContent.message = item;

        holder.mWarningBtn.setOnClickListener(v -> MessageAdapter.onReportIssueClick(item, v));
        // Only items with media at index 0 get a video handler; the button is shown below under
        // the same condition.
        if (item.hasMedia(0))
            holder.mYouTubeBtn.setOnClickListener(v -> MessageAdapter.openYoutubeVideo(item, v));

        //if show all - it is the opened item
        if (openedItemNo == pos) {
            // The expanded row always shows the full content rather than searchContent, with no
            // line limit and no ellipsis.
            holder.mContent.setMaxLines(Integer.MAX_VALUE);
            holder.mContent.setText(Html.fromHtml(item.content));

            holder.mContent.setEllipsize(null);

            holder.mReadBtn.setImageResource(R.drawable.ic_expand_less_32dp);

            // The report button is offered only when ln is not "pt-BR"; ln must not be null here.
            if (!item.ln.equals("pt-BR"))
                holder.mWarningBtn.setVisibility(View.VISIBLE);
            if (item.hasMedia(0))
                holder.mYouTubeBtn.setVisibility(View.VISIBLE);
            holder.shareBtn.setVisibility(View.VISIBLE);
            holder.shareLinkBtn.setVisibility(View.VISIBLE);
        } else {
            holder.mContent.setMaxLines(3);
            holder.mContent.setEllipsize(TextUtils.TruncateAt.END);
            holder.mReadBtn.setImageResource(R.drawable.ic_expand_more_32dp);
            holder.mWarningBtn.setVisibility(View.GONE);
            holder.mYouTubeBtn.setVisibility(View.GONE);
            holder.shareBtn.setVisibility(View.GONE);
            holder.shareLinkBtn.setVisibility(View.GONE);
        }


        // Reads the row's state from its line limit: 3 means collapsed, so a tap expands this row,
        // and any other limit collapses it. pos is the position captured at bind time.
        holder.mReadBtn.setOnClickListener(readBtn -> {
            if (holder.mContent.getMaxLines() == 3)
                openedItemNo = pos;
            else
                openedItemNo = -1;
            // A full refresh makes the previously expanded row rebind as collapsed, wherever it
            // is.
            notifyDataSetChanged();
        });
        holder.shareBtn.setOnClickListener(v -> MessageAdapter.shareMessageContent(item, v));
        holder.shareLinkBtn.setOnClickListener(v -> MessageAdapter.shareMessageLink(item, v));

        // Setting a listener makes the row clickable, so taps on the row itself are absorbed and
        // do nothing.
        holder.container.setOnClickListener(MessageAdapter::ignoreClick);
    }




    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    private String getExtHTML(String s) {
        return "&nbsp;&nbsp;<font color=\"\">[ " + s.toUpperCase() + " ]</font>";
    }

    public void loadMessages() {
        // Announces removal of the old rows before clearing them; the async callback fills the
        // list later.
        notifyItemRangeRemoved(0, mDataset.size());
        mDataset.clear();
        openedItemNo = -1;
        if(dataManager != null) {
            dataManager.getMessagesByYearAsync(dataManager.getSelectedYear(), this::onMessagesLoaded, false);
        }
    }

    public void loadMessages(List<MessageEnriched> messages) {
        mDataset.clear();
        openedItemNo = -1;
        // A null list leaves the adapter empty.
        if (messages != null)mDataset.addAll(messages);
        notifyDataSetChanged();
    }

    private void onMessagesLoaded(List<MessageEnriched> messages) {

        // Replaces the list, so a load that arrives after another does not add its rows twice.
        mDataset.clear();
        mDataset.addAll(messages);
        notifyDataSetChanged();
    }

    private static void ignoreClick(View view) {
    }

    private static void reportMessage(MessageEnriched item) {
        // Goes through MainActivity's DataManager because the handler is static and cannot reach
        // the adapter's field.
        MainActivity.getDataManager().reportWrongMessage(item);
    }

    private static void onReportIssueClick(MessageEnriched item, View v) {
        // Without a connection the user gets a toast instead of the dialog.
        if(NetworkUtils.checkConnection()) {
            // The report is sent only from the confirm callback of the OK/cancel dialog; the
            // cancel side is given no action.
            DialogAdvice.show(MainActivity.getInstance(), DialogAdvice.DIALOG_TYPE_OK_CANCEL,
                    MainActivity.getInstance().getString(R.string.report_issue_title),
                    MainActivity.getInstance().getString(R.string.report_issue_message), () -> reportMessage(item), null);
        }else{
            App.Toast(R.string.internet_not_connected);
        }
    }

    private static void openYoutubeVideo(MessageEnriched item, View v) {
        ExternalActions.openYoutubeVideo(MainActivity.getInstance(), item.getYouTubeVideoID());
    }

    private static void shareMessageContent(MessageEnriched item, View v) {
        item.shareContent();
    }

    private static void shareMessageLink(MessageEnriched item, View v) {
        item.shareLink();
    }
}
