/*
 * Reacts to broadcasts by starting a data update whenever a network connection is available and
 * recording the resulting connection state. Broadcasts without extras are ignored.
 * isMyServiceRunning is a helper that reports whether a service of the given class appears among
 * the running services.
 */
package com.gardator.anguera2103.Tests.autostart;

import android.app.ActivityManager;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.gardator.anguera2103.EventListener;
import com.gardator.anguera2103.Network.NetworkUtils;
import com.zennotra.Valtorta.Tests.Updater.DataUpdateManager;

import java.util.HashSet;
import java.util.Set;

public class MyBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "MyBroadcastReceiver";
    static JobScheduler jobScheduler;
    protected Set<EventListener> listeners = new HashSet<>();
    /**
     * Null until a broadcast settles the state; true after an update was triggered, false when the
     * intent reports no connectivity.
     */
    protected Boolean connected = null;

    private static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }

        if (NetworkUtils.checkConnection()) {
            connected = true;
            DataUpdateManager.run(context);
        } else if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
            connected = false;
        }
    }
}
