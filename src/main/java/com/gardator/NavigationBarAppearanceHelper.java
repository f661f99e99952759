package com.gardator;

import android.view.WindowInsetsController;

public abstract class NavigationBarAppearanceHelper {

  /** Turns on light navigation bars. */
  public static void setLightNavigationBars(WindowInsetsController controller) {
    // The mask limits the change to the light navigation bar flag.
    controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
  }

  /** Turns off light navigation bars. */
  public static void clearLightNavigationBars(WindowInsetsController controller) {
    // Value 0 under that mask clears only that flag.
    controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
  }
}
