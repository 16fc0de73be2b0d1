package O2;

import remap.Real;

/** kotlin.Pair */
@Real("kotlin.Pair")
public class Pair<A, B> {
    /**
     * Each accessor throws; Kotlin returns stored values.
     */
    @Real("component1") public final A a() { throw null; }
    @Real("component2") public final B b() { throw null; }
    @Real("getFirst") public final A c() { throw null; }
    public final A getFirst() { throw null; }
    public final B getSecond() { throw null; }
    public final A component1() { throw null; }
    public final B component2() { throw null; }
    @Real("getSecond") public final B d() { throw null; }
}
