/*
 * Every method here throws NullPointerException, unlike Compose's Offset helpers.
 */
package n0;

import remap.Real;

/** androidx.compose.ui.geometry.Offset (value class: the static members take the packed long) */
@Real("androidx.compose.ui.geometry.Offset")
public class Offset extends androidx.compose.ui.geometry.Offset {
    @Real("box-impl") public static Offset d(long packedValue) { throw null; }

    @Real("constructor-impl") public static long e(long packedValue) { throw null; }

    @Real("getDistanceSquared-impl") public static float l(long offset) { throw null; }

    @Real("minus-MK-Hz9U") public static long p(long offset, long other) { throw null; }

    @Real("unbox-impl") public long t() { throw null; }
    @Real("equals-impl0") public static boolean j(long first, long second) { throw null; }

    @Real("hashCode-impl") public static int o(long value) { throw null; }

    @Real("toString-impl") public static String s(long value) { throw null; }
    /**
     * b is never assigned here, so it stays null, unlike Compose's Offset.Companion object.
     */
    @Real("Companion") public static Companion b;
    /** androidx.compose.ui.geometry.Offset$Companion */
    @Real("androidx.compose.ui.geometry.Offset$Companion")
    public static class Companion {
        @Real("getZero-F1C5BW0") public long c() { throw null; }
    }
    @Real("constructor-impl") public static long fromBits(long packedValue) { throw null; }
    @Real("div-tuRUvjQ") public static long h(long offset, float operand) { throw null; }
    @Real("plus-MK-Hz9U") public static long q(long offset, long other) { throw null; }
    @Real("times-tuRUvjQ") public static long r(long offset, float operand) { throw null; }
}
