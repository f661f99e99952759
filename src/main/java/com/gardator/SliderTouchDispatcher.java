/*
 * Forwards start and stop touch-tracking events to a Slider listener. The untyped source is cast
 * to Slider, so any other object throws ClassCastException.
 */
package com.gardator;

import com.google.android.material.slider.Slider;

public abstract class SliderTouchDispatcher {

    public static void dispatchStartTouch(Slider.OnSliderTouchListener listener, Object slider) {
        listener.onStartTrackingTouch((Slider) slider);
    }

    public static void dispatchStopTouch(Slider.OnSliderTouchListener listener, Object slider) {
        listener.onStopTrackingTouch((Slider) slider);
    }
}
