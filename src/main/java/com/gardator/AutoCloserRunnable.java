/*
 * Runs one of two static AutoCloser callbacks on the stored closer: kind 0 calls a, and any other
 * value calls b, so kind 2 behaves like kind 1.
 */
package com.gardator;

import androidx.room.AutoCloser;

/** Runs the {@link AutoCloser} callback selected by {@code kind}. */
public final class AutoCloserRunnable implements Runnable {

    public final int kind;
    public final AutoCloser closer;

    public AutoCloserRunnable(AutoCloser closer, int kind) {
        this.kind = kind;
        this.closer = closer;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        AutoCloser closer = this.closer;

        switch (kind) {
            case 0:
                AutoCloser.a(closer);
                return;
            default:
                AutoCloser.b(closer);
                return;
        }
    }
}
