package com.gardator.anguera2103.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

public class GraphUtils {
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Create a paint for text drawn on the view; a null typeface keeps the default one
     * @param size text size in pixels
     * @param alpha 0..255
     */
    public static Paint createPaintForText(View view, int color, Typeface typeface, int size, int alpha) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        if (typeface != null)
            paint.setTypeface(typeface);
        paint.setTextSize(size);
        paint.setAlpha(alpha);

        return paint;
    }

    /**
     * Height of a line of text, from the font's ascent to its descent, in whole pixels
     */
    public static int getTextHeightPX(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return (int) Math.ceil(metrics.descent - metrics.ascent);
    }

    /**
     * Create a paint
     * @param color int color value
     * @param style the paint style
     * @param strokeWidth width of the stroke as it appears
     * @param alpha 0..255
     * @return an android.graphics.Paint
     */
    public static Paint createPaint(int color, Style style, int strokeWidth, int alpha) {
        Paint paint = new Paint();
        paint.setStyle(style);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Cap.SQUARE);
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setAlpha(alpha);

        return paint;
    }

    /**
     * Returns null when sourceBitmap is null. Only runs of backColor touching the left or right
     * edge of each row become fully transparent; matching pixels inside a row are kept.
     */
    public static Bitmap createTransparentBitmapFromBitmap(Bitmap sourceBitmap, int backColor) {
        Bitmap transparentBitmap = null;
        if (sourceBitmap != null) {
            int width = sourceBitmap.getWidth();
            int height = sourceBitmap.getHeight();
            int[] pixels = new int[width * height];
            sourceBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            int pos;
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pos = (y * width) + x;
                    if (pixels[pos] == backColor) {
                        pixels[pos] = 0x00000000;
                    } else {
                        // Stop at the first pixel that differs, so the scan never passes into the
                        // row's content.
                        break;
                    }
                }
                // Second pass from the right edge; on a row made entirely of backColor it finds
                // nothing left to clear.
                for (int x = width - 1; x >= 0; x--) {
                    pos = (y * width) + x;
                    if (pixels[pos] == backColor) {
                        pixels[pos] = 0x00000000;
                    } else {
                        break;
                    }
                }
            }
            // The result is a new ARGB_4444 bitmap, so colour depth drops to 4 bits per channel
            // and the source is left untouched.
            transparentBitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_4444);
        }
        return transparentBitmap;
    }

    public static void setTextSizeForHeight(Paint paint, float desiredHeight, String text) {
        // Measure the text at a fixed test size, then scale the size proportionally.
        final float testTextSize = 48f;
        paint.setTextSize(testTextSize);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Scales linearly from the 48px measurement, e.g. a 24px-high box at size 48 asked for
        // 12px gives size 24. Text with an empty bounds height divides by zero.
        float desiredTextSize = testTextSize * desiredHeight / bounds.height();
        paint.setTextSize(desiredTextSize);
    }

    public static void setTextSizeForWidth(Paint paint, float desiredWidth, String text) {
        final float testTextSize = 48f;
        paint.setTextSize(testTextSize);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Same proportional rule by width, e.g. 200px wide at size 48 asked for 100px gives size
        // 24.
        float desiredTextSize = testTextSize * desiredWidth / bounds.width();
        paint.setTextSize(desiredTextSize);
    }
}
