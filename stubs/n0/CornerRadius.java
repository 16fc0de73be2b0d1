package n0;

import remap.Real;

/** androidx.compose.ui.geometry.CornerRadius (value class: the static members take the packed long) */
@Real("androidx.compose.ui.geometry.CornerRadius")
public class CornerRadius {
    @Real("constructor-impl") public static long b(long packedValue) { throw null; }
}
