package unit;

import remap.Real;

/** androidx.compose.ui.unit.DpSize (value class: the static members take the packed long) */
@Real("androidx.compose.ui.unit.DpSize")
public final class DpSize {
    @Real("box-impl") public static DpSize b(long value) { throw null; }
    @Real("constructor-impl") public static long c(long packed) { throw null; }
    @Real("getWidth-D9Ej5fM") public static float f(long size) { throw null; }
    @Real("getHeight-D9Ej5fM") public static float g(long size) { throw null; }
    @Real("unbox-impl") public long k() { throw null; }
}
