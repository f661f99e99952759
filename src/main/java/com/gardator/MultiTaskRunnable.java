/*
 * Packages one of eight library static calls as a Runnable that runs later, each call taking two
 * captured objects. The kind code chosen at construction picks the call and decides how first and
 * second are cast. Unlike the other kind-switched classes here, the constructor takes the kind
 * before the two objects.
 */
package com.gardator;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.TransactionExecutor;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override // java.lang.Runnable
    public final void run() {
        // Both objects are cast only when run is called. A pair that does not match the kind
        // therefore shows up as ClassCastException at run time, not at construction.
        int i = this.kind;
        Object other = this.second;
        Object target = this.first;
        switch (i) {
            case 0:
                ViewTransition.a((ViewTransition) target, (View[]) other);
                return;
            case 1:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) target, (Typeface) other);
                return;
            case 2:
                FragmentStrictMode.a((FragmentStrictMode.Policy) target, (Violation) other);
                return;
            case 3:
                FragmentStrictMode.b((String) target, (Violation) other);
                return;
            case 4:
                DispatchQueue.a((DispatchQueue) target, (Runnable) other);
                return;
            case 5:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) target, (Context) other);
                return;
            case 6:
                MultiInstanceInvalidationClient$callback$1.a((MultiInstanceInvalidationClient) target, (String[]) other);
                return;
            // Any kind outside 0 to 6, such as 7, lands here, with first cast to Runnable and
            // second to TransactionExecutor.
            default:
                TransactionExecutor.a((Runnable) target, (TransactionExecutor) other);
                return;
        }
    }

    public MultiTaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
