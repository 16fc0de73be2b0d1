package P2;

import java.util.Set;
import remap.Real;

/** kotlin.collections.SetsKt */
@Real("kotlin.collections.SetsKt")
public final class SetsKt {
    /**
     * Each throws; Kotlin returns sets.
     */
    @Real("setOf") public static Set d(Object... elements) { throw null; }
    @Real("minus") public static Set e(Set set, Iterable elements) { throw null; }
    @Real("plus") public static Set g(Set set, Iterable elements) { throw null; }
    @Real("emptySet") public static Set b() { throw null; }
    public static Set emptySet() { throw null; }
}
