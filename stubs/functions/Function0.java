package functions;

import remap.Real;

/** kotlin.jvm.functions.Function0: the real invoke is the abstract method; the alias is the name R8 gave it. */
@Real("kotlin.jvm.functions.Function0")
public interface Function0<R> extends kotlin.jvm.functions.Function0<R>, b3.Function0<R> {
    @Real("invoke") default R a() { throw null; }
}
