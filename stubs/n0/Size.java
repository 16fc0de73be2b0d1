package n0;

import remap.Real;

/** androidx.compose.ui.geometry.Size (value class: the static members take the packed long) */
@Real("androidx.compose.ui.geometry.Size")
public class Size {
    @Real("constructor-impl") public static long d(long packedValue) { throw null; }
    @Real("getMinDimension-impl") public static float j(long size) { throw null; }
}
