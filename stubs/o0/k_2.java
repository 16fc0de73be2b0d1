/*
 * a throws NullPointerException instead of creating a Paint.
 */
package o0;

import remap.Real;

/** androidx.compose.ui.graphics.AndroidPaint_androidKt */
@Real("androidx.compose.ui.graphics.AndroidPaint_androidKt")
public class k_2 {
    @Real("Paint") public static f0_2 a() { throw null; }
}
