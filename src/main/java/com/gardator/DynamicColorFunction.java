/*
 * Function that maps a DynamicScheme to the result of one static MaterialDynamicColors method, so
 * a method choice can be stored and passed around as a java.util.function.Function value. The kind
 * fixed at construction picks the method: each value from 0 to 28 selects its own method, and
 * every other value falls to MaterialDynamicColors.L. Nothing else is stored, so an instance
 * treats every scheme it is given the same way.
 */
package com.gardator;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    /**
     * Fixed for the life of the instance, so repeated apply calls always dispatch to the same
     * method.
     */
    public final int kind;

    /**
     * Any int is accepted; no range check is made here.
     */
    public DynamicColorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object dynamicScheme) {
        // Example: kind 3 returns MaterialDynamicColors.O0(scheme), while kind 29 or -1 matches no
        // case and returns MaterialDynamicColors.L(scheme).
        switch (kind) {
            case 0:
                return MaterialDynamicColors.d((DynamicScheme) dynamicScheme);
            case 1:
                return MaterialDynamicColors.o((DynamicScheme) dynamicScheme);
            case 2:
                return MaterialDynamicColors.f2((DynamicScheme) dynamicScheme);
            case 3:
                return MaterialDynamicColors.O0((DynamicScheme) dynamicScheme);
            case 4:
                return MaterialDynamicColors.K1((DynamicScheme) dynamicScheme);
            case 5:
                return MaterialDynamicColors.J((DynamicScheme) dynamicScheme);
            case 6:
                return MaterialDynamicColors.R0((DynamicScheme) dynamicScheme);
            case 7:
                return MaterialDynamicColors.y1((DynamicScheme) dynamicScheme);
            case 8:
                return MaterialDynamicColors.p((DynamicScheme) dynamicScheme);
            case 9:
                return MaterialDynamicColors.d0((DynamicScheme) dynamicScheme);
            case 10:
                return MaterialDynamicColors.k0((DynamicScheme) dynamicScheme);
            case 11:
                return MaterialDynamicColors.T0((DynamicScheme) dynamicScheme);
            case 12:
                return MaterialDynamicColors.H((DynamicScheme) dynamicScheme);
            case 13:
                return MaterialDynamicColors.L0((DynamicScheme) dynamicScheme);
            case 14:
                return MaterialDynamicColors.z1((DynamicScheme) dynamicScheme);
            case 15:
                return MaterialDynamicColors.s0((DynamicScheme) dynamicScheme);
            case 16:
                return MaterialDynamicColors.T1((DynamicScheme) dynamicScheme);
            case 17:
                return MaterialDynamicColors.g0((DynamicScheme) dynamicScheme);
            case 18:
                return MaterialDynamicColors.E((DynamicScheme) dynamicScheme);
            case 19:
                return MaterialDynamicColors.s1((DynamicScheme) dynamicScheme);
            case 20:
                return MaterialDynamicColors.A((DynamicScheme) dynamicScheme);
            case 21:
                return MaterialDynamicColors.I0((DynamicScheme) dynamicScheme);
            case 22:
                return MaterialDynamicColors.x1((DynamicScheme) dynamicScheme);
            case 23:
                return MaterialDynamicColors.K0((DynamicScheme) dynamicScheme);
            case 24:
                return MaterialDynamicColors.e2((DynamicScheme) dynamicScheme);
            case 25:
                return MaterialDynamicColors.R1((DynamicScheme) dynamicScheme);
            case 26:
                return MaterialDynamicColors.A1((DynamicScheme) dynamicScheme);
            case 27:
                return MaterialDynamicColors.u((DynamicScheme) dynamicScheme);
            case 28:
                return MaterialDynamicColors.n((DynamicScheme) dynamicScheme);
            default:
                return MaterialDynamicColors.L((DynamicScheme) dynamicScheme);
        }
    }
}
