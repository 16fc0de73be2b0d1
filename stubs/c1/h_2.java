package c1;

import remap.Real;

/** androidx.compose.ui.unit.Dp (value class: the static members take the float) */
@Real("androidx.compose.ui.unit.Dp")
public final class h_2 {
    @Real("constructor-impl") public static float g(float value) { throw null; }
}
