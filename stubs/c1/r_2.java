/*
 * Each member throws NullPointerException here, unlike the real IntSize helpers.
 */
package c1;

import remap.Real;

/** androidx.compose.ui.unit.IntSize (value class: the static members take the packed long) */
@Real("androidx.compose.ui.unit.IntSize")
public class r_2 {
    @Real("box-impl") public static r_2 b(long value) { throw null; }
    @Real("constructor-impl") public static long c(long packed) { throw null; }
    @Real("equals-impl0") public static boolean e(long first, long second) { throw null; }
    @Real("unbox-impl") public long h() { throw null; }
    @Real("equals-impl") public static boolean d(long value, Object other) { throw null; }
}
