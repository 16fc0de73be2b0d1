package P2;

import kotlin.ranges.IntRange;
import remap.Real;

/** kotlin.collections.ArraysKt */
@Real("kotlin.collections.ArraysKt")
public class ArraysKt {
    /**
     * All three throw instead of computing results.
     */
    @Real("getIndices") public static IntRange L(float[] array) { throw null; }
    @Real("sum") public static float j0(float[] array) { throw null; }
    @Real("joinToString$default") public static String a0(Object[] array, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, kotlin.jvm.functions.Function1 transform, int mask, Object marker) { throw null; }
}
