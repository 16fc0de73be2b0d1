package P2;

import java.util.Map;
import remap.Real;

/** kotlin.collections.MapsKt */
@Real("kotlin.collections.MapsKt")
public final class MapsKt {
    /**
     * Each method throws; Kotlin computes capacities, maps and lists.
     */
    @Real("mapCapacity") public static int d(int expectedSize) { throw null; }

    @Real("emptyMap") public static Map g() { throw null; }
    @Real("toMap") public static Map p(Iterable pairs) { throw null; }
    public static int mapCapacity(int expectedSize) { throw null; }
    public static Map toMap(Iterable pairs) { throw null; }
    public static <K, V> V getValue(Map<K, ? extends V> map, K key) { throw null; }
    public static <K, V> java.util.List<O2.Pair<K, V>> toList(Map<? extends K, ? extends V> map) { throw null; }
}
