/*
 * Schedules and cancels one-shot alarms that, when due, broadcast to NotificationPublisher with
 * the id, title and subtitle as extras. Each alarm's intent carries the id as its action.
 * cancelOne rebuilds the same intent from an action string to find it, so callers must pass the id
 * as text for it to match.
 */
package com.gardator.anguera2103.Tests.Notifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Calendar;
import java.util.Date;

public class TimeNotification {
    private static final String TAG = "TimeNotification";

    public static void cancelOne(Context context, String type) {
        Intent intent = new Intent(context, NotificationPublisher.class);
        intent.setAction(type);

        int flags;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        else
            flags = PendingIntent.FLAG_UPDATE_CURRENT;

        // Request code and component are the same for every alarm, so only the action tells
        // PendingIntents apart; extras are ignored when matching.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, flags);
        try {
            getAlarmManager(context).cancel(broadcast);
        } catch (Exception e) {
        }
    }

    public static void create(Context context, String title, String subtitle, int id, Date date) {
        if (date.before(Calendar.getInstance().getTime())) {
            // Só vamos agendar msgs a partir de agora
            return;
        }

        Intent notificationIntent = new Intent(context, NotificationPublisher.class);
        // The action makes each id's PendingIntent distinct; scheduling the same id again replaces
        // its extras through FLAG_UPDATE_CURRENT and replaces its pending alarm.
        notificationIntent.setAction(id + "");
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, id);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_TITLE, title);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_SUBTITLE, subtitle);

        int flags;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        else
            flags = PendingIntent.FLAG_UPDATE_CURRENT;

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, notificationIntent, flags);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        AlarmManager
            alarmManager = getAlarmManager(context);

        // RTC_WAKEUP uses wall-clock time and wakes the device; on newer platforms set may deliver
        // later than requested.
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    private static AlarmManager getAlarmManager(Context context) {
        return (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
    }
}
