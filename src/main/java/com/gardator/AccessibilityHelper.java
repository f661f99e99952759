/*
 * Removes a view from an accessibility node's children, returning
 * AccessibilityNodeInfo.removeChild's boolean result.
 */
package com.gardator;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityHelper {

    public static boolean removeChildView(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.removeChild(view);
    }
}
