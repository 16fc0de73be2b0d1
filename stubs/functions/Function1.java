package functions;

import remap.Real;

/** kotlin.jvm.functions.Function1: the real invoke is the abstract method; the alias is the name R8 gave it. */
@Real("kotlin.jvm.functions.Function1")
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, b3.l_2<P1, R> {
    @Real("invoke") default R b(P1 p1) { throw null; }
}
