/*
 * INSTANCE stays null, unlike Kotlin's Unit.
 */
package base;

import remap.Real;

/** kotlin.Unit */
@Real("kotlin.Unit")
public class Unit {
    public static Unit INSTANCE;
}
