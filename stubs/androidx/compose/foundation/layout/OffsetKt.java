package androidx.compose.foundation.layout;

import remap.Real;

/** androidx.compose.foundation.layout.OffsetKt (a shadow: the code imports the real class and calls R8's names) */
@Real("androidx.compose.foundation.layout.OffsetKt")
public class OffsetKt {
    @Real("offset-VpY3zN4") public static androidx.compose.ui.d_2 e(androidx.compose.ui.Modifier modifier, float x, float y) { throw null; }
}
