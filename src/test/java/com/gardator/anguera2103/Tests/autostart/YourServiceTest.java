/*
 * Creates YourService while no MainActivity is alive. It checks that the service runs in the
 * foreground, stops itself, and posts message 3003 as a notification on the publisher's channel.
 * The expected title ends in the current year from thisYear().
 */
package com.gardator.anguera2103.Tests.autostart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.gardator.anguera2103.App;
import com.gardator.anguera2103.AppTest;
import com.gardator.anguera2103.MainActivity;
import com.gardator.anguera2103.Tests.Notifications.NotificationPublisher;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

public class YourServiceTest extends AppTest {

    @Test
    public void postsTheNewestMessageAndStops() {
        // The service is started only after checking that no MainActivity instance exists.
        assertNull(MainActivity.getInstance());
        ServiceController<YourService> controller = Robolectric.buildService(YourService.class).create();
        YourService service = controller.get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        NotificationManager manager = (NotificationManager) App.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // The service stops on its own later, so destroy is called and the notifications are read
        // only after it has stopped itself.
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        controller.destroy();
        Notification posted = shadowOf(manager).getAllNotifications().stream()
                .filter(n -> NotificationPublisher.NOTIFICATION_ID.equals(n.getChannelId())).findFirst().get();
        assertEquals("Message 3003 - 03/05/" + thisYear(), posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Sample text of message 3003: a short note about peace and patience.",
                posted.extras.getString(Notification.EXTRA_TEXT));
    }
}
