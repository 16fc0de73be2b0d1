package b3;

import remap.Real;

/** kotlin.jvm.functions.Function0 */
@Real("kotlin.jvm.functions.Function0")
public interface Function0<R> {
}
