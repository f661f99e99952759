/*
 * Routes a click to one of four static MessageAdapter actions for the bound message, passing the
 * clicked view along.
 */
package com.gardator;

import android.view.View;

import com.gardator.anguera2103.Data.DB_V2.MessageEnriched;
import com.gardator.anguera2103.ui.MessageAdapter;

/**
 * Click listener that forwards a message to one of four MessageAdapter actions, chosen by {@code kind}.
 */
public final class MessageClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Bound once per listener, so each message view needs its own instance.
     */
    public final MessageEnriched enriched;

    public MessageClickListener(MessageEnriched enriched, int kind) {
        this.kind = kind;
        this.enriched = enriched;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                MessageAdapter.onReportIssueClick(enriched, v);
                return;
            case 1:
                MessageAdapter.openYoutubeVideo(enriched, v);
                return;
            case 2:
                MessageAdapter.shareMessageContent(enriched, v);
                return;
            // Every kind of 3 or above, and any negative kind, ends up here.
            default:
                MessageAdapter.shareMessageLink(enriched, v);
                return;
        }
    }
}
