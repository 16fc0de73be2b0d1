package androidx.compose.foundation.layout;

import remap.Real;

/** androidx.compose.foundation.layout.SizeKt (shadow: our Java calls R8's names on the real class) */
@Real("androidx.compose.foundation.layout.SizeKt")
public class SizeKt {
    @Real("fillMaxWidth$default") public static androidx.compose.ui.Modifier h(androidx.compose.ui.Modifier modifier, float fraction, int mask, Object marker) { throw null; }
}
