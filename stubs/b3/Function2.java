package b3;

import remap.Real;

/** kotlin.jvm.functions.Function2 */
@Real("kotlin.jvm.functions.Function2")
public interface Function2<P1, P2, R> {
}
