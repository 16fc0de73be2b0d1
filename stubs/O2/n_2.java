package O2;

import remap.Real;

/** kotlin.Pair */
@Real("kotlin.Pair")
public class n_2<A, B> {
    @Real("getFirst") public A a() { throw null; }
    @Real("getSecond") public B b() { throw null; }
}
