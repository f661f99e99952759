/*
 * Runnable that hands the ComputableLiveData fixed at construction to one of two static entry
 * points when run: kind 0 calls ComputableLiveData.a, and any other kind calls
 * ComputableLiveData.b.
 */
package com.gardator;

import androidx.lifecycle.ComputableLiveData;

public final class ComputableLiveDataRunnable implements Runnable {
    public final int kind;
    public final ComputableLiveData data;
    public ComputableLiveDataRunnable(ComputableLiveData data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                androidx.lifecycle.ComputableLiveData.a(data);
                break;
            default:
                androidx.lifecycle.ComputableLiveData.b(data);
        }
    }

}
