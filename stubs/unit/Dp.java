package unit;

import remap.Real;

/** androidx.compose.ui.unit.Dp (value class: the static members take the float) */
@Real("androidx.compose.ui.unit.Dp")
public class Dp implements Comparable {
    @Real("constructor-impl") public static float g(float value) { throw null; }
    @Real("box-impl") public static Dp d(float value) { throw null; }
    @Real("unbox-impl") public float l() { throw null; }
    public int compareTo(Object other) { throw null; }
}
