/*
 * Builds and posts notifications that open MainActivity, either directly through runNotification
 * or when a broadcast reaches onReceive, which reads the id, title and subtitle extras and passes
 * them on. On API 26 and later the channel is registered before each post so the notification has
 * a channel to go to. The NOTIFICATION_ID string serves both as the channel ID and as the extra
 * key for the notification number.
 */
package com.gardator.anguera2103.Tests.Notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.gardator.anguera2103.MainActivity;
import com.gardator.anguera2103.R;

public class NotificationPublisher extends BroadcastReceiver {

    private static final String TAG = "NotificationPublisher";
    public static String NOTIFICATION_ID = "anguera_channel_id";
    public static String NOTIFICATION_TITLE = "notification-title";
    public static String NOTIFICATION_SUBTITLE = "notification-subtitle";

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel createNotificationChannel(Context context) {
        CharSequence name = context.getString(R.string.channel_name);
        String description = context.getString(R.string.channel_description);
        // High importance governs how the notification appears on API 26 and later; setPriority
        // below does the same on older versions.
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel channel = new NotificationChannel(NOTIFICATION_ID, name, importance);
        channel.setDescription(description);
        channel.setLightColor(Color.BLUE);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
        return channel;
    }

    public static void runNotification(Context context, int id, String title, String subtitle) {
        Intent intent = new Intent(context, MainActivity.class);
        // Clears any existing task so tapping the notification starts MainActivity afresh.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent activity;
        // FLAG_IMMUTABLE exists only from API 23, hence the version split; both branches use
        // request code 0, so the same PendingIntent is reused across notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            activity = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        else
            activity = PendingIntent.getActivity(context, 0, intent, 0);

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Left empty below API 26, where NotificationCompat ignores the channel.
        String channelId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = createNotificationChannel(context);
            channelId = channel.getId();
        }

        Notification mNotification = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(subtitle)
                .setContentIntent(activity)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_MAX)
                .build();

        // Posting again with the same id replaces the earlier notification.
        mNotificationManager.notify(id, mNotification);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Missing extras give id 0 and a null title and subtitle.
        int id = intent.getIntExtra(NOTIFICATION_ID, 0);
        String title = intent.getStringExtra(NOTIFICATION_TITLE);
        String subtitle = intent.getStringExtra(NOTIFICATION_SUBTITLE);

        runNotification(context, id, title, subtitle);
    }
}
