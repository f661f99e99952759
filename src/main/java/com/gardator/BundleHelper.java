/*
 * Reads and writes boolean flags in a PersistableBundle, and orders accessibility traversal
 * between a node and a given view.
 */
package com.gardator;

import android.os.PersistableBundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class BundleHelper {

    /**
     * Reads the same key that putExtraLongLived writes; a bundle without that key yields false,
     * the PersistableBundle default.
     */
    public static boolean getExtraLongLived(PersistableBundle persistableBundle) {
        return persistableBundle.getBoolean("extraLongLived");
    }

    public static void putExtraLongLived(PersistableBundle persistableBundle, boolean extraLongLived) {
        persistableBundle.putBoolean("extraLongLived", extraLongLived);
    }

    /**
     * Uses the key EXTRA_IS_PERIODIC; no method here reads it back.
     */
    public static void putIsPeriodic(PersistableBundle persistableBundle, boolean extraIsPeriodic) {
        persistableBundle.putBoolean("EXTRA_IS_PERIODIC", extraIsPeriodic);
    }

    public static void setTraversalAfterView(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        accessibilityNodeInfo.setTraversalAfter(view);
    }

    public static void setTraversalBeforeView(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        accessibilityNodeInfo.setTraversalBefore(view);
    }
}
