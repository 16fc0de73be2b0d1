/*
 * d throws NullPointerException, while Compose returns the Android canvas behind the given Canvas.
 */
package o0;

import remap.Real;

/** androidx.compose.ui.graphics.AndroidCanvas_androidKt */
@Real("androidx.compose.ui.graphics.AndroidCanvas_androidKt")
public class b_2 {
    @Real("getNativeCanvas") public static android.graphics.Canvas d(androidx.compose.ui.graphics.Canvas canvas) { throw null; }
}
