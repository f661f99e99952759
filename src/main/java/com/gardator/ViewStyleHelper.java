package com.gardator;

import android.graphics.Outline;
import android.graphics.drawable.ShapeDrawable;
import android.view.Window;

public abstract class ViewStyleHelper {

  /** Tints the drawable white. */
  public static void setTint(ShapeDrawable self) {
    // -1 is 0xFFFFFFFF, which is opaque white in ARGB.
    self.setTint(-1);
  }

  /** Makes the outline fully transparent. */
  public static void setAlpha(Outline outline) {
    outline.setAlpha(0.0F);
  }

  public static void setTransparentStatusBar(Window window) {
    // Colour 0 is fully transparent black in ARGB.
    window.setStatusBarColor(0);
  }
}
