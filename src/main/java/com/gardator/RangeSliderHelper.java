/*
 * Relays a value change to a RangeSlider listener, casting the untyped slider, which throws
 * ClassCastException for any other type.
 */
package com.gardator;

import com.google.android.material.slider.RangeSlider;

public abstract class RangeSliderHelper {

  public static void onValueChange(
      RangeSlider.OnChangeListener listener,
      Object slider,
      float value,
      boolean fromUser) {
    listener.onValueChange((RangeSlider) slider, value, fromUser);
  }
}
