/*
 * Static wrappers over StaticLayout.Builder setters, plus a print duplex setter and a permission
 * check. A caller obtains a builder first, applies settings that each mutate that builder in
 * place, and then calls buildLayout, so the order of the setters among themselves does not matter.
 */
package com.gardator;

import android.content.Context;
import android.print.PrintAttributes;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class StaticLayoutCompat {

    /**
     * A null text throws NullPointerException at text.length() before any builder is obtained.
     */
    public static StaticLayout.Builder obtainLayoutBuilder(CharSequence text, int width, TextPaint paint) {
        // Lays out the whole text, wrapped at the given width.
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width);
    }

    public static void buildLayout(StaticLayout.Builder builder) {
        // Settings applied after this call do not affect the layout it builds, and that layout is
        // not returned to the caller.
        builder.build();
    }

    public static void applyAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void applyEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt truncateAt) {
        builder.setEllipsize(truncateAt);
    }

    public static void applyHyphenationFrequency(StaticLayout.Builder builder, int hyphenationFrequency) {
        builder.setHyphenationFrequency(hyphenationFrequency);
    }

    public static void applyIncludePad(StaticLayout.Builder builder, boolean includePadding) {
        builder.setIncludePad(includePadding);
    }

    public static void applyLineSpacing(StaticLayout.Builder builder, float spacingAdd, float spacingMultiplier) {
        builder.setLineSpacing(spacingAdd, spacingMultiplier);
    }

    public static void applyMaxLines(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }

    public static void applyDuplexMode(PrintAttributes.Builder builder, int duplexMode) {
        builder.setDuplexMode(duplexMode);
    }

    public static int canUseFullScreenIntent(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED, not a boolean, so
        // callers compare it against PERMISSION_GRANTED.
        return context.checkSelfPermission("android.permission.USE_FULL_SCREEN_INTENT");
    }
}
