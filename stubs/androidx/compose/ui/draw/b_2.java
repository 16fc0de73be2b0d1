/*
 * Throws NullPointerException; Compose's drawBehind returns a modifier.
 */
package androidx.compose.ui.draw;

import remap.Real;

/** androidx.compose.ui.draw.DrawModifierKt */
@Real("androidx.compose.ui.draw.DrawModifierKt")
public class b_2 {
    @Real("drawBehind") public static androidx.compose.ui.d_2 b(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw) { throw null; }
}
