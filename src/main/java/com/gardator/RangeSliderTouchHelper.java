/*
 * Relays the start and end of touch tracking to a RangeSlider listener; the untyped slider is
 * cast, so any other type throws ClassCastException.
 */
package com.gardator;

import com.google.android.material.slider.RangeSlider;

public abstract class RangeSliderTouchHelper {

  public static void onStartTrackingTouch(RangeSlider.OnSliderTouchListener listener, Object slider) {
    listener.onStartTrackingTouch((RangeSlider) slider);
  }

  public static void onStopTrackingTouch(RangeSlider.OnSliderTouchListener listener, Object slider) {
    listener.onStopTrackingTouch((RangeSlider) slider);
  }
}
