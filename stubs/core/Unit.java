package core;

import remap.Real;

/** kotlin.Unit */
@Real("kotlin.Unit")
public final class Unit {
    /**
     * This field is never assigned, so it stays null, unlike the kotlin.Unit singleton.
     */
    public static Unit INSTANCE;
}
