/*
 * Runs as a foreground service that fetches the latest message once and shows it as a
 * notification. onCreate goes foreground and starts a one-second Timer. The first tick downloads
 * the message, posts it through NotificationPublisher and calls stopSelf, which leads to onDestroy
 * cancelling the timer. onStartCommand asks the system to restart the service if it is killed.
 */
package com.gardator.anguera2103.Tests.autostart;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.gardator.anguera2103.App;
import com.gardator.anguera2103.Data.DB_V2.Message;
import com.gardator.anguera2103.Data.DataManager;
import com.gardator.anguera2103.Tests.Notifications.NotificationPublisher;

import java.util.Timer;
import java.util.TimerTask;

public class YourService extends JobIntentService {
    private static final String TAG = "YourService";
    /**
     * Starts at 0, so the check in the timer task passes on the first tick.
     */
    public int counter = 0;

    public YourService() {
        super();
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private void startMyOwnForeground(String title, String body){
        // Channel for the ongoing notification; its ID must match the one given to the builder
        // below.
        NotificationChannel chan = new NotificationChannel(
                "example.permanence","Background Service",NotificationManager.IMPORTANCE_HIGH);
        chan.setLightColor(Color.BLUE);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

        NotificationManager notificationManager = (NotificationManager)getSystemService(
              Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(chan);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "example.permanence");

        Notification notification = notificationBuilder.setOngoing(true)
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build();

        // Going foreground keeps the service running behind a visible ongoing notification; this
        // branch uses ID 2, the older-platform branch ID 1.
        startForeground(2,notification);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // From API 26 on, the service uses its own channel; older devices get the channel-less
        // notification.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startMyOwnForeground("Running!", "AAA");
        } else {
            //noinspection deprecation
            startForeground(1, new Notification());
        }

        startTimer(); // só depois do setForeGround
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        stoptimertask();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    private Timer timer;
    private TimerTask timerTask;
    public void startTimer() {
        //set a new Timer
        timer = new Timer();

        //initialize the TimerTask's job
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Timer callbacks run on the Timer's own background thread, so the synchronous
                // download does not block the main thread.
                if (counter % 10 == 0) {
                    DataManager da = new DataManager(App.getContext());
                    Message msg = da.downloadLastMessageSync();
                    if (msg != null) {
                        // The ID comes from the current time in seconds, so each message gets its
                        // own notification instead of replacing an earlier one.
                        NotificationPublisher.runNotification(getApplicationContext(), (int) (System.currentTimeMillis() / 1000L), msg.getFormattedTitle(), msg.contentPlain);
                    }
                    // Stopping the service ends it through onDestroy, which cancels the timer.
                    stopSelf();
                }
            }
        };

        //schedule the timer, to wake up every 1 second
        timer.schedule(timerTask, 1000, 1000);
    }

    public void stoptimertask() {
        //stop the timer, if it's not already null
        if (timer != null) {
            // Nulling the field makes later calls do nothing.
            timer.cancel();
            timer = null;
        }
    }
}
