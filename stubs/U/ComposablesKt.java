package U;

import remap.Real;

/** androidx.compose.runtime.ComposablesKt */
@Real("androidx.compose.runtime.ComposablesKt")
public class ComposablesKt {
    public static long getCurrentCompositeKeyHashCode(androidx.compose.runtime.Composer composer, int changed) { throw null; }
    public static void invalidApplier() { throw null; }
}
