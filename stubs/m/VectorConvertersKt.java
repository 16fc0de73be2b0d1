/*
 * Throws NullPointerException here instead of returning a converter.
 */
package m;

import remap.Real;

/** androidx.compose.animation.core.VectorConvertersKt */
@Real("androidx.compose.animation.core.VectorConvertersKt")
public class VectorConvertersKt {
    @Real("getVectorConverter") public static androidx.compose.animation.core.TwoWayConverter R(n0.Offset.Companion companion) { throw null; }
}
