/*
 * Applies one of 30 static MaterialDynamicColors methods to a DynamicScheme, picked by an index
 * fixed at construction. No MaterialDynamicColors instance is stored, and each branch passes just
 * the scheme. An instance keeps only its index, so it can be applied repeatedly to different
 * schemes and always takes the same branch. The result is returned as Object for the caller to
 * cast.
 */
package com.gardator;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class TokenColorFunction implements Function {
        /**
         * Chooses the branch. Values 0 to 28 map to their own methods, and anything else uses r1.
         */
        public final int index;

        public TokenColorFunction(int i) {
                this.index = i;
        }

        @Override // java.util.function.Function
        public final Object apply(Object obj) {

                // Every branch casts the argument to DynamicScheme, so a value of the wrong type
                // throws ClassCastException. A null argument reaches the library call unchecked.
                switch (this.index) {
                        case 0:
                                return MaterialDynamicColors.x0((DynamicScheme) obj);
                        case 1:
                                return MaterialDynamicColors.X1((DynamicScheme) obj);
                        case 2:
                                return MaterialDynamicColors.R((DynamicScheme) obj);
                        case 3:
                                return MaterialDynamicColors.w1((DynamicScheme) obj);
                        case 4:
                                return MaterialDynamicColors.b((DynamicScheme) obj);
                        case 5:
                                return MaterialDynamicColors.f1((DynamicScheme) obj);
                        case 6:
                                return MaterialDynamicColors.Z((DynamicScheme) obj);
                        case 7:
                                return MaterialDynamicColors.g((DynamicScheme) obj);
                        case 8:
                                return MaterialDynamicColors.m1((DynamicScheme) obj);
                        case 9:
                                return MaterialDynamicColors.k((DynamicScheme) obj);
                        case 10:
                                return MaterialDynamicColors.S0((DynamicScheme) obj);
                        case 11:
                                return MaterialDynamicColors.f0((DynamicScheme) obj);
                        case 12:
                                return MaterialDynamicColors.s((DynamicScheme) obj);
                        case 13:
                                return MaterialDynamicColors.M((DynamicScheme) obj);
                        case 14:
                                return MaterialDynamicColors.X((DynamicScheme) obj);
                        case 15:
                                return MaterialDynamicColors.P0((DynamicScheme) obj);
                        case 16:
                                return MaterialDynamicColors.D0((DynamicScheme) obj);
                        case 17:
                                return MaterialDynamicColors.y0((DynamicScheme) obj);
                        case 18:
                                return MaterialDynamicColors.U1((DynamicScheme) obj);
                        case 19:
                                return MaterialDynamicColors.W1((DynamicScheme) obj);
                        case 20:
                                return MaterialDynamicColors.v0((DynamicScheme) obj);
                        case 21:
                                return MaterialDynamicColors.Q((DynamicScheme) obj);
                        case 22:
                                return MaterialDynamicColors.O1((DynamicScheme) obj);
                        case 23:
                                return MaterialDynamicColors.o1((DynamicScheme) obj);
                        case 24:
                                return MaterialDynamicColors.K((DynamicScheme) obj);
                        case 25:
                                return MaterialDynamicColors.v((DynamicScheme) obj);
                        case 26:
                                return MaterialDynamicColors.l((DynamicScheme) obj);
                        case 27:
                                return MaterialDynamicColors.m0((DynamicScheme) obj);
                        case 28:
                                return MaterialDynamicColors.S1((DynamicScheme) obj);


                        // Covers every index not listed. For example, 29, 64 and -2 all call r1,
                        // so an out-of-range index produces a value instead of an error. Adding a
                        // new case narrows what lands here.
                        default:
                                return MaterialDynamicColors.r1((DynamicScheme) obj);
                }


        }
}
