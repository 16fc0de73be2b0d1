package P2;

import remap.Real;

/** kotlin.collections.ArraysKt */
@Real("kotlin.collections.ArraysKt")
public class n_2 {
    /**
     * Throws; Kotlin copies the range.
     */
    @Real("copyInto$default") public static float[] k(float[] source, float[] destination, int destinationOffset, int startIndex, int endIndex, int mask, Object marker) { throw null; }
}
