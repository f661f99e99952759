/*
 * Removes the outline shadows of a BottomAppBar by setting the ambient or spot shadow colour to
 * transparent, each through its own method.
 */
package com.gardator;

import android.graphics.Color;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class BottomAppBarCompat {
    public static void clearAmbientShadow(BottomAppBar bottomAppBar) {
        // A transparent colour hides the ambient shadow.
        bottomAppBar.setOutlineAmbientShadowColor(Color.TRANSPARENT);
    }

    public static void clearSpotShadow(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineSpotShadowColor(Color.TRANSPARENT);
    }
}
