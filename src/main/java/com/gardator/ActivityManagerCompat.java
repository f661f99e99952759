/*
 * Wraps two platform calls: the SDK extension level for Android R, and the list of recorded
 * process exit reasons.
 */
package com.gardator;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.os.Build;
import android.os.ext.SdkExtensions;

import java.util.List;

public abstract class ActivityManagerCompat {
    public static int sdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static List<ApplicationExitInfo> historicalProcessExitReasons(ActivityManager activityManager) {
        // A null package, pid 0 and limit 0 ask for every record kept for the caller's own
        // package.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
