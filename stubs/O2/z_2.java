package O2;

import remap.Real;

/** kotlin.Unit */
@Real("kotlin.Unit")
public final class z_2 {
    /**
     * Null, unlike Kotlin's Unit.
     */
    @Real("INSTANCE") public static z_2 a;
}
