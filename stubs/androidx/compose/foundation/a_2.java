package androidx.compose.foundation;

import remap.Real;

/** androidx.compose.foundation.BackgroundKt */
@Real("androidx.compose.foundation.BackgroundKt")
public class a_2 {
    /**
     * Throws NullPointerException instead of adding a background modifier.
     */
    @Real("background-bw27NRU$default") public static androidx.compose.ui.d_2 d(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape, int mask, Object marker) { throw null; }
}
