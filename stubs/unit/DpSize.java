package unit;

import remap.Real;

/** androidx.compose.ui.unit.DpOffset (value class: the static members take the packed long) */
@Real("androidx.compose.ui.unit.DpOffset")
public final class DpSize {
    /**
     * Every method throws, unlike Compose's DpOffset.
     */
    @Real("box-impl") public static DpSize b(long value) { throw null; }
    @Real("constructor-impl") public static long c(long packed) { throw null; }
    @Real("getX-D9Ej5fM") public static float f(long offset) { throw null; }
    @Real("getY-D9Ej5fM") public static float g(long offset) { throw null; }
    @Real("unbox-impl") public long k() { throw null; }
}
