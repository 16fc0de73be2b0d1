package c1;

import remap.Real;

/** androidx.compose.ui.unit.Dp (value class: the static members take the float) */
@Real("androidx.compose.ui.unit.Dp")
public class Dp {
    @Real("constructor-impl") public static float g(float value) { throw null; }
}
