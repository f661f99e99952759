/*
 * Turns a DynamicScheme into a value from MaterialDynamicColors, with the library call picked by
 * an index fixed at construction. The held MaterialDynamicColors instance goes into every call,
 * either as the first argument to a static method or as the receiver of highestSurface. One class
 * therefore covers 28 branches, and each instance always performs the same one. The result comes
 * back as Object, so the caller must cast it to whatever type the chosen call returns.
 */
package com.gardator;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ColorRoleFunction implements Function {
        /**
         * Picks the branch in apply. It is final, so an instance never switches mappings after it
         * is built.
         */
        public final int index;
        /**
         * Shared by every branch, either as an argument or as the receiver. If it is null, the
         * highestSurface branches throw NullPointerException, and the static branches receive the
         * null unchanged.
         */
        public final MaterialDynamicColors colors;

        public ColorRoleFunction(MaterialDynamicColors materialDynamicColors, int i) {
                this.index = i;
                this.colors = materialDynamicColors;
        }

        @Override // java.util.function.Function
        public final Object apply(Object obj) {

                // Every branch casts the argument to DynamicScheme, so any other type throws
                // ClassCastException. Indices 1, 3, 7, 11, 13, 15 and 19 all make the same
                // highestSurface call on the held instance, so changing one of them does not
                // change the others.
                switch (this.index) {
                        case 0:
                                return MaterialDynamicColors.L1(this.colors, (DynamicScheme) obj);
                        case 1:
                                return this.colors.highestSurface((DynamicScheme) obj);
                        case 2:
                                return MaterialDynamicColors.A0(this.colors, (DynamicScheme) obj);
                        case 3:
                                return this.colors.highestSurface((DynamicScheme) obj);
                        case 4:
                                return MaterialDynamicColors.W0(this.colors, (DynamicScheme) obj);
                        case 5:
                                return MaterialDynamicColors.c2(this.colors, (DynamicScheme) obj);
                        case 6:
                                return MaterialDynamicColors.m(this.colors, (DynamicScheme) obj);
                        case 7:
                                return this.colors.highestSurface((DynamicScheme) obj);
                        case 8:
                                return MaterialDynamicColors.d1(this.colors, (DynamicScheme) obj);
                        case 9:
                                return MaterialDynamicColors.y(this.colors, (DynamicScheme) obj);
                        case 10:
                                return MaterialDynamicColors.W(this.colors, (DynamicScheme) obj);
                        case 11:
                                return this.colors.highestSurface((DynamicScheme) obj);
                        case 12:
                                return MaterialDynamicColors.Y(this.colors, (DynamicScheme) obj);
                        case 13:
                                return this.colors.highestSurface((DynamicScheme) obj);
                        case 14:
                                return MaterialDynamicColors.w0(this.colors, (DynamicScheme) obj);
                        case 15:
                                return this.colors.highestSurface((DynamicScheme) obj);
                        case 16:
                                return MaterialDynamicColors.v1(this.colors, (DynamicScheme) obj);
                        case 17:
                                return MaterialDynamicColors.V1(this.colors, (DynamicScheme) obj);
                        case 18:
                                return MaterialDynamicColors.H1(this.colors, (DynamicScheme) obj);
                        case 19:
                                return this.colors.highestSurface((DynamicScheme) obj);
                        case 20:
                                return MaterialDynamicColors.p0(this.colors, (DynamicScheme) obj);
                        case 21:
                                return MaterialDynamicColors.P1(this.colors, (DynamicScheme) obj);
                        case 22:
                                return MaterialDynamicColors.l0(this.colors, (DynamicScheme) obj);
                        case 23:
                                return MaterialDynamicColors.V0(this.colors, (DynamicScheme) obj);
                        case 24:
                                return MaterialDynamicColors.l1(this.colors, (DynamicScheme) obj);
                        case 25:
                                return MaterialDynamicColors.e0(this.colors, (DynamicScheme) obj);
                        case 26:
                                return MaterialDynamicColors.h1(this.colors, (DynamicScheme) obj);


                        // Reached by any index outside 0 to 26, negative values included. For
                        // example, 27, 50 and -1 all call N0, so an out-of-range index returns a
                        // value rather than failing.
                        default:
                                return MaterialDynamicColors.N0(this.colors, (DynamicScheme) obj);
                }


        }
}
