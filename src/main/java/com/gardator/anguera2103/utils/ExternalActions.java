/*
 * Static helpers that hand work to other apps through Android intents: a web link, a map path, a
 * video, the app's store page and a share sheet. The first three call
 * NetworkUtils.checkConnection() first and, when it returns false, show the internet_not_connected
 * toast instead of starting anything. The video and rating helpers try an app URI scheme first and
 * retry with an https address when no activity handles it.
 */
package com.gardator.anguera2103.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.gardator.anguera2103.App;
import com.gardator.anguera2103.Network.NetworkUtils;
import com.gardator.anguera2103.R;

public class ExternalActions {
    /**
     * The url goes to Uri.parse unchanged, so the caller must supply the scheme.
     */
    public static void openBrowser(Context context, String url) {
        if (NetworkUtils.checkConnection())
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        else
            App.Toast(R.string.internet_not_connected);
    }

    /**
     * The argument is appended right after the maps base path, so passing "?q=Paris" opens that
     * base path followed by "?q=Paris".
     */
    public static void openGoogleMap(Context context, String url) {
        if (NetworkUtils.checkConnection())
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://maps.google.com/maps/" + url)
            ));
        else
            App.Toast(R.string.internet_not_connected);
    }

    /**
     * A null or empty id returns at once, with no toast and no intent.
     */
    public static void openYoutubeVideo(Context context, String url) {
        if (url!=null && !(url.isEmpty())) {
            if (NetworkUtils.checkConnection()) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube://" + url));
                    // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an
                    // Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtube.com/watch?v=" + url)));
                }
            } else
                App.Toast(R.string.internet_not_connected);
        }
    }

    private static Intent rateIntentForUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, App.getContext().getPackageName())));
        // NO_HISTORY keeps the store screen off the back stack once the user leaves it, and
        // NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }

    public static void showRateApp(@NonNull Activity activity) {
        try {
            activity.startActivity(rateIntentForUrl("market://details"));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(rateIntentForUrl("https://play.google.com/store/apps/details"));
        }
    }

    public static void showShareApp(Context context, String textToShare) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.share_app));
        intent.putExtra(Intent.EXTRA_TEXT,  textToShare + " https://play.google.com/store/apps/details?id="  + App.getApplicationID());
        context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.share_app)));
    }
}
