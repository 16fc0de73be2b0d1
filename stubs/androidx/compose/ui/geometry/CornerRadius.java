package androidx.compose.ui.geometry;

import remap.Real;

/** androidx.compose.ui.geometry.CornerRadius (shadow: value class, the static members take the packed long) */
@Real("androidx.compose.ui.geometry.CornerRadius")
public class CornerRadius {
    @Real("constructor-impl") public static long pack(long packedValue) { throw null; }
}
