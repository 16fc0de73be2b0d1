package b3;

import remap.Real;

/** kotlin.jvm.functions.Function1 */
@Real("kotlin.jvm.functions.Function1")
public interface Function1<P1, R> {
    @Real("invoke") R b(P1 p1);
}
