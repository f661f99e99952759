/*
 * Wraps one of two static MultiInstanceInvalidationClient calls on a stored client as a Runnable;
 * kind 0 selects MultiInstanceInvalidationClient.a, and any other value selects
 * MultiInstanceInvalidationClient.b.
 */
package com.gardator;

import androidx.room.MultiInstanceInvalidationClient;

/**
 * Runs one of two MultiInstanceInvalidationClient callbacks, chosen by {@code kind}.
 */
public final class InvalidationTask implements Runnable {
    /**
     * Final, so every run of one task makes the same call.
     */
    public final int kind;
    public final MultiInstanceInvalidationClient client;

    public InvalidationTask(MultiInstanceInvalidationClient client, int kind) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MultiInstanceInvalidationClient.a(client);
                break;
            default:
                MultiInstanceInvalidationClient.b(client);
                break;
        }
    }
}
