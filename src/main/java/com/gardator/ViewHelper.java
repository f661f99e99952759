/*
 * Static one-line wrappers that set clip-to-outline, nested scrolling, a drawable transition and a
 * window's shared-element reenter transition, plus a Unicode locale-type lookup.
 */
package com.gardator;

import android.graphics.drawable.AnimatedStateListDrawable;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.utils.widget.MotionButton;
import androidx.constraintlayout.utils.widget.MotionLabel;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import java.util.Locale;

public abstract class ViewHelper {

  /**
   * Each enable and disable pair writes the same flag with opposite values, so the view keeps
   * whichever call came last.
   */
  public static void disableButtonClipToOutline(MotionButton button) {
    button.setClipToOutline(false);
  }

  public static void disableLabelClipToOutline(MotionLabel label) {
    label.setClipToOutline(false);
  }

  /**
   * Returns null when the locale has no value for the key, and throws IllegalArgumentException if
   * the key is not well-formed; the key comes first here, the locale second.
   */
  public static String getUnicodeLocaleType(String type, Locale locale) {
    return locale.getUnicodeLocaleType(type);
  }

  public static void addTransition(AnimatedStateListDrawable self, int fromId, int toId, AnimatedVectorDrawableCompat transition) {
    // The false reversible flag means the transition runs only from fromId to toId, not back.
    self.addTransition(fromId, toId, transition, false);
  }

  public static void disableNestedScrolling(View view) {
    view.setNestedScrollingEnabled(false);
  }

  public static void setSharedElementReenterTransition(Window window) {
    window.setSharedElementReenterTransition(null);
  }

  public static void disableImageClipToOutline(ImageFilterView view) {
    view.setClipToOutline(false);
  }

  public static void enableButtonClipToOutline(MotionButton button) {
    button.setClipToOutline(true);
  }

  public static void enableLabelClipToOutline(MotionLabel label) {
    label.setClipToOutline(true);
  }

  public static void enableNestedScrolling(View view) {
    view.setNestedScrollingEnabled(true);
  }
}
