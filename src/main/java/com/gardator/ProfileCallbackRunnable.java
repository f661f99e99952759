/*
 * Defers one call on a ProfileInstaller.DiagnosticsCallback as a Runnable, carrying the integer
 * code and data object captured at construction. Kind 0 routes them to ProfileInstaller.b and any
 * other kind to ProfileInstaller.a. The constructor takes the kind last.
 */
package com.gardator;

import androidx.profileinstaller.ProfileInstaller;

public final class ProfileCallbackRunnable implements Runnable {
    public final int kind;
    public final ProfileInstaller.DiagnosticsCallback callback;
    public final int code;
    /**
     * This is passed on without a cast, so its type is left to whichever ProfileInstaller method
     * receives it.
     */
    public final Object data;

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        ProfileInstaller.DiagnosticsCallback diagnosticsCallback = this.callback;
        Object data = this.data;
        int code = this.code;
        switch (kind) {
            case 0:
                ProfileInstaller.b(diagnosticsCallback, code, data);
                return;
            default:
                ProfileInstaller.a(diagnosticsCallback, code, data);
                return;
        }
    }

    public ProfileCallbackRunnable(ProfileInstaller.DiagnosticsCallback diagnosticsCallback, int code, Object data, int kind) {
        this.kind = kind;
        this.callback = diagnosticsCallback;
        this.code = code;
        this.data = data;
    }
}
