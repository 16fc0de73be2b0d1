package androidx.compose.foundation;

import remap.Real;

/** androidx.compose.foundation.BackgroundKt (a shadow: the code imports the real class and calls R8's names) */
@Real("androidx.compose.foundation.BackgroundKt")
public class BackgroundKt {
    @Real("background-bw27NRU$default") public static androidx.compose.ui.d_2 d(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape, int mask, Object marker) { throw null; }
}
