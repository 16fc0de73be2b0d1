package P2;

import java.util.Set;
import remap.Real;

/** kotlin.collections.SetsKt */
@Real("kotlin.collections.SetsKt")
public class X_2 {
    /**
     * Both throw, unlike Kotlin.
     */
    @Real("setOf") public static Set d(Object... elements) { throw null; }
    @Real("setOf") public static Set a(Object element) { throw null; }
}
