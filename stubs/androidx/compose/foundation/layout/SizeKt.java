package androidx.compose.foundation.layout;

import remap.Real;

/** androidx.compose.foundation.layout.SizeKt (a shadow: the code imports the real class and calls R8's names) */
@Real("androidx.compose.foundation.layout.SizeKt")
public class SizeKt {
    @Real("fillMaxSize$default") public static androidx.compose.ui.d_2 f(androidx.compose.ui.Modifier modifier, float fraction, int mask, Object marker) { throw null; }
    @Real("size-3ABfNKs") public static androidx.compose.ui.Modifier s(androidx.compose.ui.Modifier modifier, float size) { throw null; }
}
