package P2;

import remap.Real;

/** kotlin.collections.MapsKt */
@Real("kotlin.collections.MapsKt")
public class O_2 {
    /**
     * Both throw, unlike Kotlin.
     */
    @Real("emptyMap") public static java.util.Map g() { throw null; }
    @Real("mapCapacity") public static int d(int expectedSize) { throw null; }
}
