package n0;

import remap.Real;

/** androidx.compose.ui.geometry.Offset (value class: the static members take the packed long) */
@Real("androidx.compose.ui.geometry.Offset")
public class e_2 {
    @Real("Companion") public static Companion b;

    /** androidx.compose.ui.geometry.Offset$Companion */
    @Real("androidx.compose.ui.geometry.Offset$Companion")
    public static class Companion {
        @Real("getUnspecified-F1C5BW0") public long b() { throw null; }
    }
    @Real("constructor-impl") public static long e(long packed) { throw null; }
    @Real("minus-MK-Hz9U") public static long p(long first, long second) { throw null; }
    @Real("plus-MK-Hz9U") public static long q(long first, long second) { throw null; }
    @Real("getDistance-impl") public static float k(long packed) { throw null; }
    @Real("times-tuRUvjQ") public static long r(long packed, float operand) { throw null; }
    @Real("box-impl") public static e_2 d(long packed) { throw null; }
}
