package c1;

import remap.Real;

/** androidx.compose.ui.unit.TextUnit (value class: the members take the packed long) */
@Real("androidx.compose.ui.unit.TextUnit")
public class v_2 {
    @Real("getRawType-impl") public static long f(long textUnit) { throw null; }
    @Real("getValue-impl") public static float h(long textUnit) { throw null; }
}
