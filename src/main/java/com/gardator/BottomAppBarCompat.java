package com.gardator;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Wrappers that set the bar's outline shadow colors.
 */
public abstract class BottomAppBarCompat {
    public static void clearAmbientShadow(BottomAppBar bottomAppBar) {
        // Color 0 is fully transparent, so the ambient shadow is hidden.
        bottomAppBar.setOutlineAmbientShadowColor(0);
    }

    public static void clearSpotShadow(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineSpotShadowColor(0);
    }
}
