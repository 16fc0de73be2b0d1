package O2;

import remap.Real;

/** kotlin.Unit */
@Real("kotlin.Unit")
public final class Unit {
    /**
     * Null, unlike Kotlin's Unit.
     */
    @Real("INSTANCE") public static Unit a;

    public static Unit INSTANCE;
}
