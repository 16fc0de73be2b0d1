package U;

import remap.Real;

/** androidx.compose.runtime.ComposablesKt (a second name of U.h_2, whose members it inherits) */
/** androidx.compose.runtime.ComposablesKt (an alias of U.h_2) */
@Real("androidx.compose.runtime.ComposablesKt")
public class ComposablesKt extends h_2 {
    public static long getCurrentCompositeKeyHashCode(androidx.compose.runtime.Composer composer, int changed) { throw null; }
    public static void invalidApplier() { throw null; }
}
