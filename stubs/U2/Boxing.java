package U2;

import remap.Real;

/** kotlin.coroutines.jvm.internal.Boxing */
@Real("kotlin.coroutines.jvm.internal.Boxing")
public class Boxing {
    /**
     * Throws NullPointerException instead of boxing.
     */
    @Real("boxBoolean") public static Boolean a(boolean value) { throw null; }
}
