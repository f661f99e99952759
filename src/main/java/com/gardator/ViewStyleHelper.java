/*
 * Static setters for a drawable tint, an outline's alpha and a window's status bar color.
 */
package com.gardator;

import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.ShapeDrawable;
import android.view.Window;

public abstract class ViewStyleHelper {

  /** Tints the drawable white. */
  public static void setTint(ShapeDrawable self) {
    self.setTint(Color.WHITE);
  }

  /** Makes the outline fully transparent. */
  public static void setAlpha(Outline outline) {
    outline.setAlpha(0.0F);
  }

  public static void setTransparentStatusBar(Window window) {
    // Color.TRANSPARENT is 0, so its alpha is zero as well as every color channel.
    window.setStatusBarColor(Color.TRANSPARENT);
  }
}
