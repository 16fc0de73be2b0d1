package P2;

import remap.Real;

/** kotlin.collections.IndexedValue */
@Real("kotlin.collections.IndexedValue")
public class IndexedValue<T> {
    /**
     * Throws; Kotlin returns the stored index and value.
     */
    @Real("component1") public final int a() { throw null; }
    @Real("component2") public final T b() { throw null; }
    @Real("getIndex") public final int c() { throw null; }
    @Real("getValue") public final T d() { throw null; }
}
