package com.gardator;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.os.ext.SdkExtensions;

import java.util.List;

/**
 * Wrappers for the SDK extension version and process exit history.
 */
public abstract class ActivityManagerCompat {
    public static int sdkExtensionVersion() {
        // Queries the extension for API level 30 (R).
        return SdkExtensions.getExtensionVersion(30);
    }

    public static List<ApplicationExitInfo> historicalProcessExitReasons(ActivityManager activityManager) {
        // null package, pid 0 and max 0 request every recorded exit for the caller's package.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
