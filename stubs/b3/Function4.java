package b3;

import remap.Real;

/** kotlin.jvm.functions.Function4: the real invoke is the abstract method; the alias is the name R8 gave it. */
@Real("kotlin.jvm.functions.Function4")
public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    @Real("invoke") default R k(P1 p1, P2 p2, P3 p3, P4 p4) { throw null; }
}
