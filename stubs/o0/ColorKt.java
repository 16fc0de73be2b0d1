/*
 * Every method throws NullPointerException, unlike Compose's color helpers.
 */
package o0;

import remap.Real;

/** androidx.compose.ui.graphics.ColorKt */
@Real("androidx.compose.ui.graphics.ColorKt")
public final class ColorKt {
    @Real("Color") public static long b(int color) { throw null; }

    @Real("Color") public static long d(long color) { throw null; }

    @Real("toArgb-8_81llA") public static int j(long color) { throw null; }

    @Real("luminance-8_81llA") public static float i(long color) { throw null; }
}
