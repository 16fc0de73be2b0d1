package c1;

import remap.Real;

/** androidx.compose.ui.unit.DpSize (value class: the static members take the packed long) */
@Real("androidx.compose.ui.unit.DpSize")
public class k_2 {
    @Real("box-impl") public static k_2 c(long packed) { throw null; }
    @Real("getHeight-D9Ej5fM") public static float i(long size) { throw null; }
    @Real("getWidth-D9Ej5fM") public static float j(long size) { throw null; }
    @Real("unbox-impl") public long m() { throw null; }
}
