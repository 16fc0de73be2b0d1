/*
 * a throws NullPointerException instead of creating a Path.
 */
package o0;

import remap.Real;

/** androidx.compose.ui.graphics.AndroidPath_androidKt */
@Real("androidx.compose.ui.graphics.AndroidPath_androidKt")
public class q_2 {
    @Real("Path") public static h0_2 a() { throw null; }
}
