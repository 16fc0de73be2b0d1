/*
 * Both methods throw NullPointerException, unlike Compose's Size helpers.
 */
package n0;

import remap.Real;

/** androidx.compose.ui.geometry.Size */
@Real("androidx.compose.ui.geometry.Size")
public class k_2 {
    @Real("getMinDimension-impl") public static float j(long size) { throw null; }
    @Real("constructor-impl") public static long d(long packedValue) { throw null; }
}
