package com.gardator.anguera2103.Data.DB_V2;

import android.content.Intent;

import com.gardator.anguera2103.App;
import com.gardator.anguera2103.MainActivity;
import com.gardator.anguera2103.Preferences;
import com.gardator.anguera2103.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A message with what the list offers on it: search marks, its YouTube video, and sharing.
 */
public class MessageEnriched extends Message {
    public static final int MEDIA_YOUTUBE = 0;

    /**
     * Group 1 is the 11-character id after either a watch link or a short youtu.be link. Only the
     * first match counts.
     */
    private static final Pattern YOUTUBE_LINK = Pattern.compile(
            "(?:youtube\\.com/watch\\?v=|youtu\\.be/)([\\w-]{11})");

    /**
     * The content with a search's matches marked, or null outside search results
     */
    public String searchContent;

    public MessageEnriched(com.gardator.anguera2103.OLD.DB.Message stored, String ln) {
        super(stored, ln);
    }

    public boolean hasMedia(int type) {
        return type == MEDIA_YOUTUBE && getYouTubeVideoID() != null;
    }

    /**
     * The id of the first YouTube video that the text links to, or null
     */
    public String getYouTubeVideoID() {
        // Searches contentPlain, the unescaped text, so the link is found as it was written.
        Matcher m = YOUTUBE_LINK.matcher(contentPlain);
        return m.find() ? m.group(1) : null;
    }

    /**
     * The message's page on the site
     */
    private String getLink() {
        // The parts are joined with no separator. For ln "pt" and no 3001 this appends
        // "pt/mensagens/3001/" to the server URL.
        return Preferences.getServerUrl() + ln + "/mensagens/" + no + "/";
    }

    public void shareContent() {
        share(getFormattedTitle() + "\r\n" + getFormattedDate() + "\r\n\r\n" + contentPlain);
    }

    public void shareLink() {
        share(getFormattedTitle() + "\r\n" + getLink());
    }

    private void share(String text) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, text + "\r\n\r\n" + App.getContext().getResources().getString(
                R.string.share_app_on_msg, " https://play.google.com/store/apps/details?id=" + App.getApplicationID()));
        shareIntent.setType("text/plain");
        // Needs a running MainActivity, because the chooser is started from its instance.
        MainActivity.getInstance().startActivity(Intent.createChooser(shareIntent,
                App.getContext().getResources().getString(R.string.share)));
    }
}
