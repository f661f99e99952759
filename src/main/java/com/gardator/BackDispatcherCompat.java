/*
 * Registers a back callback on an OnBackInvokedDispatcher at priority 1000000, which is above the
 * default priority of 0.
 */
package com.gardator;

import android.window.OnBackInvokedDispatcher;

public abstract class BackDispatcherCompat {
    public static void registerCallback(OnBackInvokedDispatcher dispatcher, androidx.appcompat.app.b callback) {
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
