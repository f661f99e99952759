/*
 * Wraps four platform calls: setting text direction on a StaticLayout builder, setting size and
 * centred gravity for layer index 1 of a LayerDrawable, and building an Icon from bytes.
 */
package com.gardator;

import android.graphics.drawable.Icon;
import android.graphics.drawable.LayerDrawable;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.view.Gravity;

public abstract class IconLayerCompat {
    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirection) {
        builder.setTextDirection(textDirection);
    }

    public static void setLayerSize(LayerDrawable drawable, int width, int height) {
        drawable.setLayerSize(1, width, height);
    }

    /**
     * The data is read from offset 0, so length must not exceed data.length.
     */
    public static Icon createIconFromBytes(byte[] data, int length) {
        return Icon.createWithData(data, 0, length);
    }

    public static void setLayerGravity(LayerDrawable drawable) {
        drawable.setLayerGravity(1, Gravity.CENTER);
    }
}
