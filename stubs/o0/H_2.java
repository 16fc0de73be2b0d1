/*
 * Every method throws NullPointerException, unlike Compose's Color helpers on the packed long.
 */
package o0;

import remap.Real;

/** androidx.compose.ui.graphics.Color (value class: the static members take the packed long) */
@Real("androidx.compose.ui.graphics.Color")
public class H_2 {
    @Real("box-impl") public static H_2 h(long value) { throw null; }
    /**
     * b stays null here, unlike Compose's Color.Companion object.
     */
    @Real("Companion") public static a_2 b;

    /** androidx.compose.ui.graphics.Color$Companion */
    @Real("androidx.compose.ui.graphics.Color$Companion")
    public static class a_2 extends Color.Companion {
        @Real("getWhite-0d7_KjU") public long g() { throw null; }
        @Real("getBlack-0d7_KjU") public long a() { throw null; }
        @Real("getTransparent-0d7_KjU") public long e() { throw null; }
    }
    @Real("convert-vNxB06k") public static long j(long color, androidx.compose.ui.graphics.colorspace.ColorSpace colorSpace) { throw null; }
    @Real("getRed-impl") public static float s(long color) { throw null; }
    @Real("getGreen-impl") public static float r(long color) { throw null; }
    @Real("getBlue-impl") public static float p(long color) { throw null; }
    @Real("getAlpha-impl") public static float o(long color) { throw null; }
    @Real("unbox-impl") public long v() { throw null; }
    @Real("copy-wmQWz5c$default") public static long l(long color, float alpha, float red, float green, float blue, int mask, Object marker) { throw null; }
}
