/*
 * Wraps WindowInsets and View calls: replacing system window insets with the left or right edge
 * set to zero, clearing a view's insets listener, and dispatching insets to a view.
 */
package com.gardator;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsCompat2 {
    /**
     * For example, left 16, top 24 and bottom 48 give insets of 16, 24, 0 and 48 for left, top,
     * right and bottom.
     */
    public static WindowInsets replaceWindowInsetsNoRight(WindowInsets insets, int left, int top, int bottom) {
        return insets.replaceSystemWindowInsets(left, top, 0, bottom);
    }

    public static void clearApplyInsetsListener(View view) {
        view.setOnApplyWindowInsetsListener(null);
    }

    public static void dispatchInsets(View view, WindowInsets insets) {
        view.dispatchApplyWindowInsets(insets);
    }

    public static WindowInsets replaceWindowInsetsNoLeft(WindowInsets insets, int top, int right, int bottom) {
        return insets.replaceSystemWindowInsets(0, top, right, bottom);
    }
}
