package com.gardator;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper {

  /**
   * Insets given here apply even while bars of that type are hidden.
   */
  public static void setInsetsIgnoringVisibility(WindowInsets.Builder builder, int type, Insets insets) {
    builder.setInsetsIgnoringVisibility(type, insets);
  }

  public static void setVisible(WindowInsets.Builder builder, int type, boolean visible) {
    builder.setVisible(type, visible);
  }

  /** Turns on light status bars. */
  public static void setLightStatusBars(WindowInsetsController controller) {
    // The mask and the value are both that flag, so only it is set and other appearance flags stay
    // untouched.
    controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
  }

  public static void setInsets(WindowInsets.Builder builder, int type, Insets insets) {
    builder.setInsets(type, insets);
  }

  /** Turns off light status bars. */
  public static void clearLightStatusBars(WindowInsetsController controller) {
    // Value 0 with that mask clears only the light status bar flag and leaves the other flags as
    // they are.
    controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
  }
}
