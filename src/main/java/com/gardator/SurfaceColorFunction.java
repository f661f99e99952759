/*
 * Turns a DynamicScheme into a value from MaterialDynamicColors, with the call picked by an index
 * fixed at construction. The held MaterialDynamicColors instance goes into every branch, either as
 * the first argument of a static method or as the receiver of highestSurface. Explicit cases cover
 * 0 to 28, and every other index goes to a default. The result is returned as Object, and the
 * caller casts it to the type the chosen call returns.
 */
package com.gardator;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SurfaceColorFunction implements Function {
        /**
         * Final and set once, so an instance always runs the same branch of apply.
         */
        public final int index;
        /**
         * Used by every branch. If it is null, the highestSurface branches throw
         * NullPointerException, and the static calls receive the null unchanged.
         */
        public final MaterialDynamicColors colors;

        public SurfaceColorFunction(MaterialDynamicColors materialDynamicColors, int i) {
                this.index = i;
                this.colors = materialDynamicColors;
        }

        @Override // java.util.function.Function
        public final Object apply(Object obj) {

                // The argument is cast to DynamicScheme in each branch, so other types throw
                // ClassCastException. Eleven indices, namely 0, 2, 4, 9, 11, 13, 16, 17, 19, 24
                // and 26, make the same highestSurface call, so they behave alike for a given
                // scheme and instance.
                switch (this.index) {
                        case 0:
                                return this.colors.highestSurface((DynamicScheme) obj);
                        case 1:
                                return MaterialDynamicColors.a0(this.colors, (DynamicScheme) obj);
                        case 2:
                                return this.colors.highestSurface((DynamicScheme) obj);
                        case 3:
                                return MaterialDynamicColors.f(this.colors, (DynamicScheme) obj);
                        case 4:
                                return this.colors.highestSurface((DynamicScheme) obj);
                        case 5:
                                return MaterialDynamicColors.U(this.colors, (DynamicScheme) obj);
                        case 6:
                                return MaterialDynamicColors.E1(this.colors, (DynamicScheme) obj);
                        case 7:
                                return MaterialDynamicColors.B0(this.colors, (DynamicScheme) obj);
                        case 8:
                                return MaterialDynamicColors.i1(this.colors, (DynamicScheme) obj);
                        case 9:
                                return this.colors.highestSurface((DynamicScheme) obj);
                        case 10:
                                return MaterialDynamicColors.X0(this.colors, (DynamicScheme) obj);
                        case 11:
                                return this.colors.highestSurface((DynamicScheme) obj);
                        case 12:
                                return MaterialDynamicColors.Z1(this.colors, (DynamicScheme) obj);
                        case 13:
                                return this.colors.highestSurface((DynamicScheme) obj);
                        case 14:
                                return MaterialDynamicColors.J0(this.colors, (DynamicScheme) obj);
                        case 15:
                                return MaterialDynamicColors.h(this.colors, (DynamicScheme) obj);
                        case 16:
                                return this.colors.highestSurface((DynamicScheme) obj);
                        case 17:
                                return this.colors.highestSurface((DynamicScheme) obj);
                        case 18:
                                return MaterialDynamicColors.I(this.colors, (DynamicScheme) obj);
                        case 19:
                                return this.colors.highestSurface((DynamicScheme) obj);
                        case 20:
                                return MaterialDynamicColors.j1(this.colors, (DynamicScheme) obj);
                        case 21:
                                return MaterialDynamicColors.k1(this.colors, (DynamicScheme) obj);
                        case 22:
                                return MaterialDynamicColors.h0(this.colors, (DynamicScheme) obj);
                        case 23:
                                return MaterialDynamicColors.z0(this.colors, (DynamicScheme) obj);
                        case 24:
                                return this.colors.highestSurface((DynamicScheme) obj);
                        case 25:
                                return MaterialDynamicColors.q(this.colors, (DynamicScheme) obj);
                        case 26:
                                return this.colors.highestSurface((DynamicScheme) obj);
                        case 27:
                                return MaterialDynamicColors.c1(this.colors, (DynamicScheme) obj);
                        case 28:
                                return MaterialDynamicColors.H0(this.colors, (DynamicScheme) obj);

                        // Reached by any index outside 0 to 28. For example, 29 and -1 both call
                        // C, so a wrong index still returns a value rather than failing.
                        default:
                                return MaterialDynamicColors.C(this.colors, (DynamicScheme) obj);
                }


        }
}
