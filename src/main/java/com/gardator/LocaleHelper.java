/*
 * Returns the first, highest-priority entry of a LocaleList.
 */
package com.gardator;

import android.os.LocaleList;

import java.util.Locale;

public abstract class LocaleHelper {

  public static Locale firstLocale(LocaleList list) {
    return list.get(0);
  }
}
