/*
 * Packs an untyped target, an int and an extra object into a Runnable that calls
 * DeviceProfileWriter.a for kind 0, or DataManager.forceDownloadYearSync for any other kind.
 */
package com.gardator;

import androidx.profileinstaller.DeviceProfileWriter;

import com.gardator.anguera2103.Data.DataManager;

/**
 * Runs a DeviceProfileWriter callback or a DataManager download, chosen by {@code kind}.
 */
public final class ProfileWriteTask implements Runnable {
    public final int kind;
    /**
     * For kind 0 this must be a DeviceProfileWriter; otherwise it must be a DataManager with extra
     * a DataManager.DataListener, or the casts throw ClassCastException.
     */
    public final Object target;
    public final int position;
    public final Object extra;

    public ProfileWriteTask(Object target, int position, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DeviceProfileWriter.a((DeviceProfileWriter) target, position, extra);
                break;
            default:
                DataManager.forceDownloadYearSync((DataManager) target, position, (DataManager.DataListener) extra);
                break;
        }
    }
}
