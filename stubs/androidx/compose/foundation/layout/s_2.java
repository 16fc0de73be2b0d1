/*
 * Throws NullPointerException; Compose's offset returns a modifier.
 */
package androidx.compose.foundation.layout;

import remap.Real;

/** androidx.compose.foundation.layout.OffsetKt */
@Real("androidx.compose.foundation.layout.OffsetKt")
public class s_2 {
    @Real("offset-VpY3zN4") public static androidx.compose.ui.d_2 e(androidx.compose.ui.Modifier modifier, float x, float y) { throw null; }
}
