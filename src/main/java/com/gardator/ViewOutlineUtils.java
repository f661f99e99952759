/*
 * Small static helpers for drawing and clipping. They provide an offscreen canvas layer spanning
 * from the origin to (w, h), a rounded-rectangle outline anchored at the origin, and switches that
 * clip ImageFilterButton and ImageFilterView content to their outlines.
 */
package com.gardator;

import android.graphics.Canvas;
import android.graphics.Outline;

import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;

public abstract class ViewOutlineUtils {

    /**
     * saveLayer returns the save count, which the caller passes to restoreToCount to pop the
     * layer. The null Paint means the layer is composited back without alpha or a color filter.
     */
    public static int saveCanvasLayer(Canvas canvas, float w, float h) {
        return canvas.saveLayer(0.0f, 0.0f, w, h, null);
    }

    /**
     * The outline clips the view only when clip-to-outline is also enabled, as the switches below
     * do.
     */
    public static void setRoundRectOutline(Outline outline, int width, int height, float radius) {
        outline.setRoundRect(0, 0, width, height, radius);
    }

    public static void enableClipToOutline(ImageFilterButton imageFilterButton) {
        imageFilterButton.setClipToOutline(true);
    }

    public static void enableViewClipToOutline(ImageFilterView imageFilterView) {
        imageFilterView.setClipToOutline(true);
    }

    public static void disableClipToOutline(ImageFilterButton imageFilterButton) {
        imageFilterButton.setClipToOutline(false);
    }
}
