/*
 * Turns a DynamicScheme into the result of one static MaterialDynamicColors method, picked by an
 * index fixed at construction. Unlike ColorRoleFunction and SurfaceColorFunction, no
 * MaterialDynamicColors instance is held, and every branch receives only the scheme. The index is
 * the only state, so one instance can be applied to any number of schemes and always takes the
 * same branch. The result is returned as Object, and callers cast it according to the index they
 * chose.
 */
package com.gardator;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeColorFunction implements Function {
        /**
         * Selects among 30 branches. Indices 0 to 28 each name their own method, and every other
         * value takes the default.
         */
        public final int index;

        public SchemeColorFunction(int i) {
                this.index = i;
        }

        @Override // java.util.function.Function
        public final Object apply(Object obj) {
                // Every branch casts the argument to DynamicScheme, so any other type throws
                // ClassCastException. A null argument is not checked here and passes through to
                // the called method as is.
                switch (this.index) {
                        case 0:
                                return MaterialDynamicColors.N((DynamicScheme) obj);
                        case 1:
                                return MaterialDynamicColors.b0((DynamicScheme) obj);
                        case 2:
                                return MaterialDynamicColors.P((DynamicScheme) obj);
                        case 3:
                                return MaterialDynamicColors.a1((DynamicScheme) obj);
                        case 4:
                                return MaterialDynamicColors.p1((DynamicScheme) obj);
                        case 5:
                                return MaterialDynamicColors.b1((DynamicScheme) obj);
                        case 6:
                                return MaterialDynamicColors.e1((DynamicScheme) obj);
                        case 7:
                                return MaterialDynamicColors.t((DynamicScheme) obj);
                        case 8:
                                return MaterialDynamicColors.a2((DynamicScheme) obj);
                        case 9:
                                return MaterialDynamicColors.e((DynamicScheme) obj);
                        case 10:
                                return MaterialDynamicColors.N1((DynamicScheme) obj);
                        case 11:
                                return MaterialDynamicColors.u1((DynamicScheme) obj);
                        case 12:
                                return MaterialDynamicColors.D((DynamicScheme) obj);
                        case 13:
                                return MaterialDynamicColors.q1((DynamicScheme) obj);
                        case 14:
                                return MaterialDynamicColors.F((DynamicScheme) obj);
                        case 15:
                                return MaterialDynamicColors.G((DynamicScheme) obj);
                        case 16:
                                return MaterialDynamicColors.n1((DynamicScheme) obj);
                        case 17:
                                return MaterialDynamicColors.r((DynamicScheme) obj);
                        case 18:
                                return MaterialDynamicColors.G1((DynamicScheme) obj);
                        case 19:
                                return MaterialDynamicColors.U0((DynamicScheme) obj);
                        case 20:
                                return MaterialDynamicColors.D1((DynamicScheme) obj);
                        case 21:
                                return MaterialDynamicColors.t1((DynamicScheme) obj);
                        case 22:
                                return MaterialDynamicColors.C1((DynamicScheme) obj);
                        case 23:
                                return MaterialDynamicColors.C0((DynamicScheme) obj);
                        case 24:
                                return MaterialDynamicColors.j0((DynamicScheme) obj);
                        case 25:
                                return MaterialDynamicColors.Z0((DynamicScheme) obj);
                        case 26:
                                return MaterialDynamicColors.Y1((DynamicScheme) obj);
                        case 27:
                                return MaterialDynamicColors.B((DynamicScheme) obj);
                        case 28:
                                return MaterialDynamicColors.a((DynamicScheme) obj);

                        // Catches every index outside 0 to 28. For example, 29, 100 and -1 all
                        // call Q0, so an out-of-range index returns a value rather than raising an
                        // error. Adding a case 29 would take that index away from this branch.
                        default:
                                return MaterialDynamicColors.Q0((DynamicScheme) obj);

                }

        }
}
