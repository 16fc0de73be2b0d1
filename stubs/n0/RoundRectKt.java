/*
 * d throws NullPointerException instead of building a RoundRect as Compose does.
 */
package n0;

import remap.Real;

/** androidx.compose.ui.geometry.RoundRectKt */
@Real("androidx.compose.ui.geometry.RoundRectKt")
public class RoundRectKt {
    @Real("RoundRect-gG7oq9Y") public static RoundRect d(float left, float top, float right, float bottom, long cornerRadius) { throw null; }
}
