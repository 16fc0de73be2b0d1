package b3;

import remap.Real;

/** kotlin.jvm.functions.Function0: the real invoke is the abstract method. */
@Real("kotlin.jvm.functions.Function0")
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
