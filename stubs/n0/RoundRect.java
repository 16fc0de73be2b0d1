/*
 * Every getter throws NullPointerException, unlike Compose's RoundRect.
 */
package n0;

import remap.Real;

/** androidx.compose.ui.geometry.RoundRect */
@Real("androidx.compose.ui.geometry.RoundRect")
public class RoundRect {
    @Real("getLeft") public float e() { throw null; }
    @Real("getTop") public float g() { throw null; }
    @Real("getWidth") public float j() { throw null; }
    @Real("getHeight") public float d() { throw null; }
    @Real("getTopLeftCornerRadius-kKHJgLs") public long h() { throw null; }
}
