package b3;

import remap.Real;

/** kotlin.jvm.functions.Function2: the real invoke is the abstract method; the alias is the name R8 gave it. */
@Real("kotlin.jvm.functions.Function2")
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, p_2<P1, P2, R> {
    @Real("invoke") default R o(P1 p1, P2 p2) { throw null; }
}
