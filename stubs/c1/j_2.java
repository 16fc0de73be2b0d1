package c1;

import remap.Real;

/** androidx.compose.ui.unit.DpOffset (value class: the static members take the packed long) */
@Real("androidx.compose.ui.unit.DpOffset")
public class j_2 {
    @Real("constructor-impl") public static long c(long packed) { throw null; }
    @Real("getX-D9Ej5fM") public static float f(long offset) { throw null; }
    @Real("getY-D9Ej5fM") public static float g(long offset) { throw null; }
}
