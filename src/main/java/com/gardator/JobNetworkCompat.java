/*
 * Sets two JobInfo.Builder options: importance while the app is in the foreground, and the
 * NetworkRequest the job needs in order to run.
 */
package com.gardator;

import android.app.job.JobInfo;
import android.net.NetworkRequest;

public abstract class JobNetworkCompat {
    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest request) {
        builder.setRequiredNetwork(request);
    }
}
