package com.gardator;

import android.view.WindowInsetsController;

public abstract class NavigationBarAppearanceHelper {

  /** Turns on light navigation bars (appearance flag 16). */
  public static void setLightNavigationBars(WindowInsetsController controller) {
    // Mask 16 limits the change to the light navigation bar flag.
    controller.setSystemBarsAppearance(16, 16);
  }

  /** Turns off light navigation bars (appearance flag 16). */
  public static void clearLightNavigationBars(WindowInsetsController controller) {
    // Value 0 under mask 16 clears only that flag.
    controller.setSystemBarsAppearance(0, 16);
  }
}
