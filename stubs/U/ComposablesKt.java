package U;

import remap.Real;

/** androidx.compose.runtime.ComposablesKt */
@Real("androidx.compose.runtime.ComposablesKt")
public class ComposablesKt {
    public static long getCurrentCompositeKeyHashCode(androidx.compose.runtime.Composer composer, int changed) { throw null; }
    public static void invalidApplier() { throw null; }
    @Real("getCurrentCompositeKeyHashCode") public static long b(androidx.compose.runtime.Composer composer, int changed) { throw null; }
    @Real("invalidApplier") public static void d() { throw null; }
}
