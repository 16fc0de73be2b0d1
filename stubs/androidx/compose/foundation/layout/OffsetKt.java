package androidx.compose.foundation.layout;

import remap.Real;

/** androidx.compose.foundation.layout.OffsetKt (shadow: our Java imports the real class but calls R8's member names) */
@Real("androidx.compose.foundation.layout.OffsetKt")
public class OffsetKt {
    @Real("offset-VpY3zN4") public static androidx.compose.ui.Modifier offset(androidx.compose.ui.Modifier modifier, float x, float y) { throw null; }
}
