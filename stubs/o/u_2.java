/*
 * b throws NullPointerException instead of drawing as Compose's Canvas does.
 */
package o;

import remap.Real;

/** androidx.compose.foundation.CanvasKt */
@Real("androidx.compose.foundation.CanvasKt")
public class u_2 {
    @Real("Canvas") public static void b(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw, androidx.compose.runtime.Composer composer, int changed) { throw null; }
}
