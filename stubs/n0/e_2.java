/*
 * Every method throws NullPointerException, unlike Compose's Offset helpers on the packed long.
 */
package n0;

import remap.Real;

/** androidx.compose.ui.geometry.Offset (value class: the static members take the packed long) */
@Real("androidx.compose.ui.geometry.Offset")
public class e_2 {
    /**
     * b stays null here, whereas Compose's Offset.Companion is an object.
     */
    @Real("Companion") public static Companion b;

    /** androidx.compose.ui.geometry.Offset$Companion */
    @Real("androidx.compose.ui.geometry.Offset$Companion")
    public static class Companion extends a_2 {
        @Real("getUnspecified-F1C5BW0") public long b() { throw null; }
    }
    @Real("constructor-impl") public static long e(long packed) { throw null; }
    @Real("minus-MK-Hz9U") public static long p(long first, long second) { throw null; }
    @Real("plus-MK-Hz9U") public static long q(long first, long second) { throw null; }
    @Real("times-tuRUvjQ") public static long r(long offset, float operand) { throw null; }
    @Real("getDistance-impl") public static float k(long offset) { throw null; }
    @Real("box-impl") public static e_2 d(long packed) { throw null; }

    /** androidx.compose.ui.geometry.Offset$Companion (the name the code uses; Companion above extends it) */
    @Real("androidx.compose.ui.geometry.Offset$Companion")
    public static class a_2 {
        @Real("getZero-F1C5BW0") public long c() { throw null; }
    }
    @Real("equals-impl0") public static boolean j(long first, long second) { throw null; }
    @Real("unbox-impl") public long t() { throw null; }
    @Real("hashCode-impl") public static int o(long value) { throw null; }
    @Real("toString-impl") public static String s(long value) { throw null; }
    @Real("div-tuRUvjQ") public static long h(long offset, float operand) { throw null; }
}
