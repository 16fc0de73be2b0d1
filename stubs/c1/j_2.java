package c1;

import remap.Real;

/** androidx.compose.ui.unit.DpOffset (value class: the static members take the packed long) */
@Real("androidx.compose.ui.unit.DpOffset")
public class j_2 {
    /**
     * This field is never assigned, so it stays null, while the real Companion field holds the
     * companion object.
     */
    @Real("Companion") public static a_2 b;
    @Real("constructor-impl") public static long c(long packed) { throw null; }
    @Real("getX-D9Ej5fM") public static float f(long offset) { throw null; }
    @Real("getY-D9Ej5fM") public static float g(long offset) { throw null; }

    /** androidx.compose.ui.unit.DpOffset$Companion */
    @Real("androidx.compose.ui.unit.DpOffset$Companion")
    public static class a_2 {
        @Real("getZero-RKDOV3M") public long a() { throw null; }
    }
}
