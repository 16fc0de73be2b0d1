package o0;

import remap.Real;

/** androidx.compose.ui.graphics.ColorKt */
@Real("androidx.compose.ui.graphics.ColorKt")
public class I_2 {
    @Real("Color") public static long d(long color) { throw null; }
    @Real("toArgb-8_81llA") public static int j(long color) { throw null; }
    @Real("lerp-jxsXWHM") public static long h(long start, long stop, float fraction) { throw null; }
}
