/*
 * a stays null and A throws NullPointerException, unlike Compose's ColorSpaces object.
 */
package p0;

import remap.Real;

/** androidx.compose.ui.graphics.colorspace.ColorSpaces */
@Real("androidx.compose.ui.graphics.colorspace.ColorSpaces")
public class k_2 {
    @Real("INSTANCE") public static k_2 a;
    @Real("getLinearSrgb") public final androidx.compose.ui.graphics.colorspace.Rgb A() { throw null; }
}
