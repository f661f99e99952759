/*
 * Static helper that adds a list of ShortcutInfo entries as dynamic shortcuts through
 * ShortcutManager.
 */
package com.gardator;

import android.content.pm.ShortcutManager;

import java.util.List;

public abstract class ShortcutHelper {

  public static void addShortcuts(ShortcutManager shortcutManager, List list) {
    shortcutManager.addDynamicShortcuts(list);
  }
}
