package androidx.compose.foundation.layout;

import remap.Real;

/** androidx.compose.foundation.layout.PaddingKt (shadow: our Java imports the real class but calls R8's member names) */
@Real("androidx.compose.foundation.layout.PaddingKt")
public class PaddingKt {
    @Real("padding-VpY3zN4") public static androidx.compose.ui.Modifier o(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) { throw null; }
    @Real("padding-VpY3zN4$default") public static androidx.compose.ui.Modifier p(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask, Object marker) { throw null; }
}
