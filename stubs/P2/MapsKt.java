package P2;

import java.util.Map;
import remap.Real;

/** kotlin.collections.MapsKt */
@Real("kotlin.collections.MapsKt")
public final class MapsKt {
    @Real("mapCapacity") public static int d(int expectedSize) { throw null; }

    @Real("emptyMap") public static Map g() { throw null; }
    @Real("toMap") public static Map p(Iterable pairs) { throw null; }
}
