package U2;

import remap.Real;

/** kotlin.coroutines.jvm.internal.Boxing */
@Real("kotlin.coroutines.jvm.internal.Boxing")
public class b_2 {
    /**
     * Throws NullPointerException instead of boxing.
     */
    @Real("boxLong") public static Long d(long value) { throw null; }
}
