/*
 * Forwards a value change to a Slider listener, casting the untyped source to Slider, which throws
 * ClassCastException for any other object.
 */
package com.gardator;

import com.google.android.material.slider.Slider;

public abstract class SliderChangeDispatcher {

    public static void dispatchValueChange(Slider.OnChangeListener listener, Object slider, float value, boolean fromUser) {
        listener.onValueChange((Slider) slider, value, fromUser);
    }
}
