/*
 * Offers a click handler taking a View whose body does nothing, plus a package-visible context
 * field.
 */
package com.gardator.anguera2103;

import android.content.Context;
import android.view.View;

public class MainActivityInterface {
    private static final String TAG = "MainActivityInterface";

    Context ctx;

    /**
     * Clicks have no effect.
     */
    public void click(View v) {
    }

}
