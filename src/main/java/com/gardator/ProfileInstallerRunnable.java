/*
 * Wraps a Context in a Runnable that later calls ProfileInstallerInitializer.b for kind 0, or
 * ProfileInstallerInitializer.c for any other kind, with the Context as the only argument.
 */
package com.gardator;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

public final class ProfileInstallerRunnable implements Runnable {
    public final int kind;
    public final Context context;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            case 0:
                ProfileInstallerInitializer.b(context);
                return;
            default:
                ProfileInstallerInitializer.c(context);
                return;
        }
    }

    public ProfileInstallerRunnable(Context context, int i) {
        this.kind = i;
        this.context = context;
    }
}
