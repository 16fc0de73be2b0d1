package c1;

import remap.Real;

/** androidx.compose.ui.unit.IntOffset (value class: the static members take the packed long) */
@Real("androidx.compose.ui.unit.IntOffset")
public class n_2 {
    @Real("constructor-impl") public static long d(long packed) { throw null; }
}
