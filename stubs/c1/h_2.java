/*
 * Each member throws NullPointerException in this stub instead of working on the Dp float.
 */
package c1;

import remap.Real;

/** androidx.compose.ui.unit.Dp (value class: the static members take the float) */
@Real("androidx.compose.ui.unit.Dp")
public final class h_2 implements Comparable {
    @Real("constructor-impl") public static float g(float value) { throw null; }
    @Real("box-impl") public static h_2 d(float value) { throw null; }
    @Real("equals-impl0") public static boolean i(float first, float second) { throw null; }
    @Real("hashCode-impl") public static int j(float value) { throw null; }
    @Real("toString-impl") public static String k(float value) { throw null; }
    @Real("unbox-impl") public float l() { throw null; }
    public int compareTo(Object other) { throw null; }
}
