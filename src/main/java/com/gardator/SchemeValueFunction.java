/*
 * Applies one of 30 static MaterialDynamicColors methods to a DynamicScheme, with the method
 * picked by an index fixed at construction. Each branch passes only the scheme and returns the
 * library result as Object. No instance of MaterialDynamicColors is kept, so the index is the only
 * state. An instance can be reused for any number of schemes, and it always takes the same branch.
 */
package com.gardator;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeValueFunction implements Function {
        /**
         * Final and set only by the constructor. Values 0 to 28 each reach their own branch, and
         * anything else reaches d2.
         */
        public final int index;

        public SchemeValueFunction(int i) {
                this.index = i;
        }

        @Override // java.util.function.Function
        public final Object apply(Object obj) {

                // The argument is cast to DynamicScheme in every branch, so a value of another
                // type throws ClassCastException before any library code runs. A null argument is
                // passed through unchecked.
                switch (this.index) {
                        case 0:
                                return MaterialDynamicColors.t0((DynamicScheme) obj);
                        case 1:
                                return MaterialDynamicColors.G0((DynamicScheme) obj);
                        case 2:
                                return MaterialDynamicColors.Q1((DynamicScheme) obj);
                        case 3:
                                return MaterialDynamicColors.c0((DynamicScheme) obj);
                        case 4:
                                return MaterialDynamicColors.o0((DynamicScheme) obj);
                        case 5:
                                return MaterialDynamicColors.F0((DynamicScheme) obj);
                        case 6:
                                return MaterialDynamicColors.w((DynamicScheme) obj);
                        case 7:
                                return MaterialDynamicColors.T((DynamicScheme) obj);
                        case 8:
                                return MaterialDynamicColors.i0((DynamicScheme) obj);
                        case 9:
                                return MaterialDynamicColors.B1((DynamicScheme) obj);
                        case 10:
                                return MaterialDynamicColors.E0((DynamicScheme) obj);
                        case 11:
                                return MaterialDynamicColors.S((DynamicScheme) obj);
                        case 12:
                                return MaterialDynamicColors.M0((DynamicScheme) obj);
                        case 13:
                                return MaterialDynamicColors.I1((DynamicScheme) obj);
                        case 14:
                                return MaterialDynamicColors.u0((DynamicScheme) obj);
                        case 15:
                                return MaterialDynamicColors.i((DynamicScheme) obj);
                        case 16:
                                return MaterialDynamicColors.J1((DynamicScheme) obj);
                        case 17:
                                return MaterialDynamicColors.x((DynamicScheme) obj);
                        case 18:
                                return MaterialDynamicColors.c((DynamicScheme) obj);
                        case 19:
                                return MaterialDynamicColors.j((DynamicScheme) obj);
                        case 20:
                                return MaterialDynamicColors.r0((DynamicScheme) obj);
                        case 21:
                                return MaterialDynamicColors.V((DynamicScheme) obj);
                        case 22:
                                return MaterialDynamicColors.g1((DynamicScheme) obj);
                        case 23:
                                return MaterialDynamicColors.M1((DynamicScheme) obj);
                        case 24:
                                return MaterialDynamicColors.b2((DynamicScheme) obj);
                        case 25:
                                return MaterialDynamicColors.Y0((DynamicScheme) obj);
                        case 26:
                                return MaterialDynamicColors.n0((DynamicScheme) obj);
                        case 27:
                                return MaterialDynamicColors.q0((DynamicScheme) obj);
                        case 28:
                                return MaterialDynamicColors.z((DynamicScheme) obj);

                        // Handles every index not listed above. For example, 29, 1000 and -5 all
                        // call d2, so a mistyped index quietly yields this branch's result instead
                        // of an error. Inserting a new case changes which indices end up here.
                        default:
                                return MaterialDynamicColors.d2((DynamicScheme) obj);

                }
        }
}
