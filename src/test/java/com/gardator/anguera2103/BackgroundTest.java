/*
 * Checks the app's background work. It covers the work that the start enqueues under the
 * DataRefresher and SINGLE_CHECK tags, the checks that MyBroadcastReceiver enqueues on
 * connectivity broadcasts, and how App.setStatus turns status changes into listener events and a
 * restart broadcast. Each test reads WorkManager's work by tag through a blocking future.
 */
package com.gardator.anguera2103;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.gardator.anguera2103.Tests.autostart.MyBroadcastReceiver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class BackgroundTest extends AppTest {

    /**
     * Blocks on the future; any failure is rethrown unchecked so the tests need no throws clause.
     */
    private static List<WorkInfo> work(String tag) {
        try {
            return WorkManager.getInstance(App.getContext()).getWorkInfosByTag(tag).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void theStartSchedulesTheRefresherAndACheckThatSucceeds() {
        // No test code enqueues this work, so the test only waits until the start has done it. The
        // refresher must then still be enqueued, while a single check has already succeeded.
        waitFor(() -> !work("DataRefresher").isEmpty()
                && work("SINGLE_CHECK").stream().anyMatch(w -> w.getState() == WorkInfo.State.SUCCEEDED));
        assertEquals(1, work("DataRefresher").size());
        assertEquals(WorkInfo.State.ENQUEUED, work("DataRefresher").get(0).getState());
    }

    @Test
    public void theReceiverChecksOnlyOnABroadcastWithExtrasWhileConnected() {
        waitFor(() -> !work("SINGLE_CHECK").isEmpty());
        // Settles first, so checks enqueued by the start are already part of the baseline count.
        settle();
        int checks = work("SINGLE_CHECK").size();
        MyBroadcastReceiver receiver = new MyBroadcastReceiver();

        // No extra enqueues nothing, the extra set to false enqueues one check, and offline with
        // the extra set to true enqueues nothing again.
        receiver.onReceive(App.getContext(), new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(checks, work("SINGLE_CHECK").size());

        receiver.onReceive(App.getContext(), new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
        assertEquals(checks + 1, work("SINGLE_CHECK").size());

        setOffline();
        receiver.onReceive(App.getContext(), new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true));
        assertEquals(checks + 1, work("SINGLE_CHECK").size());
    }

    @Test
    public void statusChangesReachTheListenersAndClosingSendsTheRestartBroadcast() {
        List<Integer> events = new ArrayList<>();
        App.addListener(events::add);

        App.setStatus(App.APP_STATUS_RUNNING);
        App.setStatus(App.APP_STATUS_PAUSED);
        assertFalse(App.isDestroyedOrClosing());
        App.setStatus(App.APP_STATUS_CLOSING);
        App.setStatus(App.APP_STATUS_RUNNING);

        // RUNNING gives resume, PAUSED gives pause and CLOSING gives destroy. The RUNNING after
        // closing adds no event, and closing also sends the restartservice1 broadcast.
        assertEquals(List.of(EventListener.EVENT_APP_RESUME, EventListener.EVENT_APP_PAUSE, EventListener.EVENT_APP_DESTROY), events);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "restartservice1".equals(i.getAction())));
    }
}
