package c1;

import remap.Real;

/** androidx.compose.ui.unit.DpSize (a second name of c1.k_2, which it cannot extend: both declare c(long) with other returns; value class: the static members take the packed long) */
@Real("androidx.compose.ui.unit.DpSize")
public class DpSize {
    @Real("getWidth-D9Ej5fM") public static float f(long size) { throw null; }
    @Real("getHeight-D9Ej5fM") public static float g(long size) { throw null; }
    @Real("constructor-impl") public static long c(long packed) { throw null; }
}
