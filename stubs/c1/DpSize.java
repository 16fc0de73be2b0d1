package c1;

import remap.Real;

/** androidx.compose.ui.unit.DpOffset (a second name of c1.j_2; value class: the static members take the packed long) */
@Real("androidx.compose.ui.unit.DpOffset")
public class DpSize {
    @Real("getX-D9Ej5fM") public static float f(long offset) { throw null; }
    @Real("getY-D9Ej5fM") public static float g(long offset) { throw null; }
    @Real("constructor-impl") public static long c(long packed) { throw null; }
}
