/*
 * Runs one of two static RoomTrackingLiveData callbacks on the stored live data: kind 0 calls a,
 * and every other value calls b.
 */
package com.gardator;

import androidx.room.RoomTrackingLiveData;

/** Runs the {@link RoomTrackingLiveData} callback selected by {@code kind}. */
public final class LiveDataRunnable implements Runnable {

    public final int kind;
    public final RoomTrackingLiveData liveData;

    /**
     * The live data is fixed at construction, so each instance always targets the same object.
     */
    public LiveDataRunnable(RoomTrackingLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        RoomTrackingLiveData liveData = this.liveData;

        switch (kind) {
            case 0:
                RoomTrackingLiveData.a(liveData);
                return;
            default:
                RoomTrackingLiveData.b(liveData);
                return;
        }
    }
}
