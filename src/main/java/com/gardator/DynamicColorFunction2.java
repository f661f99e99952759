/*
 * Acts as a java.util.function.Function over Material colour utility types, with a captured object
 * bound at construction and the argument supplied on each call. Kinds 0 and 1 pair a DynamicScheme
 * argument with a captured TonalPalette or Hct and call DynamicColor. Any other kind passes a
 * captured TemperatureCache and an Hct argument to TemperatureCache.a.
 */
package com.gardator;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;

import java.util.function.Function;

public final class DynamicColorFunction2 implements Function {
    public final int kind;
    public final Object target;

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        Object captured = this.target;
        switch (i) {
            case 0:
                return DynamicColor.a((TonalPalette) captured, (DynamicScheme) obj);
            case 1:
                return DynamicColor.b((Hct) captured, (DynamicScheme) obj);
            default:
                return TemperatureCache.a((TemperatureCache) captured, (Hct) obj);
        }
    }

    public DynamicColorFunction2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
