/*
 * Applies one of two static MaterialDynamicColors methods to a DynamicScheme, chosen by an index
 * fixed at construction, and returns the result as Object.
 */
package com.gardator;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ToneValueFunction implements Function {
        public final int index;

        public ToneValueFunction(int i) {
                this.index = i;
        }

        @Override // java.util.function.Function
        public final Object apply(Object obj) {

                // Only index 0 calls O. Every other value, for example 1, 2 or -1, calls F1.
                switch (this.index) {
                        case 0:
                                return MaterialDynamicColors.O((DynamicScheme) obj);



                        default:
                                return MaterialDynamicColors.F1((DynamicScheme) obj);
                }


        }
}
