/*
 * Loads typefaces from app assets once per path and hands back the cached instance on later calls,
 * with the cache locked so concurrent callers share one load.
 */
package com.gardator.anguera2103.ui.Common;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class Typefaces {

    private static final Hashtable<String, Typeface> cache = new Hashtable<>();

    public static Typeface get(Context c, String assetPath) {
        synchronized (cache) {
            if (!cache.containsKey(assetPath)) {
                try {
                    Typeface t = Typeface.createFromAsset(c.getAssets(), assetPath);
                    cache.put(assetPath, t);
                }
                catch (Exception e) {
                    // A failed load returns null and caches nothing, so the next call for the same
                    // path tries again.
                    return null;
                }
            }
            return cache.get(assetPath);
        }
    }
}
