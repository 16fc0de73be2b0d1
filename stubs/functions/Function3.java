package functions;

import remap.Real;

/** kotlin.jvm.functions.Function3: the real invoke is the abstract method; the alias is the name R8 gave it. */
@Real("kotlin.jvm.functions.Function3")
public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R>, b3.q_2<P1, P2, P3, R> {
    @Real("invoke") default R g(P1 p1, P2 p2, P3 p3) { throw null; }
}
