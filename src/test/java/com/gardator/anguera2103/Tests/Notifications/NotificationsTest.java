/*
 * Covers both halves of a timed notification. TimeNotification.create schedules an AlarmManager
 * alarm whose PendingIntent carries the title, and NotificationPublisher.onReceive turns such an
 * intent into a posted notification. The first test inspects alarms through Robolectric's shadow.
 * The second calls the receiver directly and reads the result back from the NotificationManager
 * shadow.
 */
package com.gardator.anguera2103.Tests.Notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.gardator.anguera2103.App;
import com.gardator.anguera2103.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Date;

public class NotificationsTest extends AppTest {

    @Test
    public void createSetsAnAlarmForAFutureDateOnlyAndCancelOneRemovesIt() {
        Context context = App.getContext();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        Date inAnHour = new Date(System.currentTimeMillis() + 3600_000);

        // A date one hour in the past must schedule nothing, so the next alarm is still null.
        TimeNotification.create(context, "Title", "Text", 7, new Date(System.currentTimeMillis() - 3600_000));
        assertNull(alarms.peekNextScheduledAlarm());

        TimeNotification.create(context, "Title", "Text", 7, inAnHour);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(inAnHour.getTime(), alarm.getTriggerAtMs());
        // This is the intent wrapped in the alarm's PendingIntent, the one the publisher receives
        // when the alarm fires.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("Title", fired.getStringExtra(NotificationPublisher.NOTIFICATION_TITLE));
        // Creating again with the same id 7 and time leaves the next scheduled alarm carrying the
        // newer title.
        TimeNotification.create(context, "New title", "Text", 7, inAnHour);
        fired = shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent();
        assertEquals("New title", fired.getStringExtra(NotificationPublisher.NOTIFICATION_TITLE));

        // The id is given here as the string "7", while create took the int 7; afterwards no alarm
        // remains.
        TimeNotification.cancelOne(context, "7");
        assertNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void publisherPostsOnItsChannel() {
        Context context = App.getContext();
        Intent intent = new Intent(context, NotificationPublisher.class)
                .putExtra(NotificationPublisher.NOTIFICATION_ID, 7)
                .putExtra(NotificationPublisher.NOTIFICATION_TITLE, "Title")
                .putExtra(NotificationPublisher.NOTIFICATION_SUBTITLE, "Text");

        new NotificationPublisher().onReceive(context, intent);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getNotification(7);
        // The channel id is the NOTIFICATION_ID constant itself, the same key used as the intent
        // extra name.
        assertEquals(NotificationPublisher.NOTIFICATION_ID, posted.getChannelId());
        assertEquals("Title", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Text", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(context.getString(com.gardator.anguera2103.R.string.channel_name),
                manager.getNotificationChannel(NotificationPublisher.NOTIFICATION_ID).getName().toString());
    }
}
