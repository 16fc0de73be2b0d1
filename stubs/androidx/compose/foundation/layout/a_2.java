/*
 * Throws NullPointerException; Compose's aspectRatio returns a modifier.
 */
package androidx.compose.foundation.layout;

import remap.Real;

/** androidx.compose.foundation.layout.AspectRatioKt */
@Real("androidx.compose.foundation.layout.AspectRatioKt")
public class a_2 {
    @Real("aspectRatio$default") public static androidx.compose.ui.d_2 b(androidx.compose.ui.Modifier modifier, float ratio, boolean matchHeightConstraintsFirst, int mask, Object marker) { throw null; }
}
