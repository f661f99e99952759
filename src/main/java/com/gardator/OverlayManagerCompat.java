/*
 * Offers index-based add, get, remove and set on an osmdroid OverlayManager, taking and returning
 * overlays as Object.
 */
package com.gardator;

import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.OverlayManager;

public abstract class OverlayManagerCompat {
    /**
     * The overlay is cast to Overlay, so any other type throws ClassCastException before the
     * manager is touched.
     */
    public static void addOverlay(OverlayManager manager, int index, Object overlay) {
        manager.add(index, (Overlay) overlay);
    }

    public static Object getOverlay(OverlayManager manager, int index) {
        return manager.get(index);
    }

    public static Object removeOverlay(OverlayManager manager, int index) {
        return manager.remove(index);
    }

    public static Object setOverlay(OverlayManager manager, int index, Object overlay) {
        return manager.set(index, (Overlay) overlay);
    }
}
