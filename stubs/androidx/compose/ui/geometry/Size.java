/*
 * Every method throws NullPointerException and Companion stays null, unlike Compose.
 */
package androidx.compose.ui.geometry;

import remap.Real;

/** androidx.compose.ui.geometry.Size (shadow: value class, the static members take the packed long) */
@Real("androidx.compose.ui.geometry.Size")
public class Size {
    @Real("constructor-impl") public static long d(long packedValue) { throw null; }
    @Real("Companion") public static Companion Companion;
    /** androidx.compose.ui.geometry.Size$Companion */
    @Real("androidx.compose.ui.geometry.Size$Companion")
    public static class Companion {
        @Real("getUnspecified-NH-jbRc") public long a() { throw null; }
    }
    @Real("constructor-impl") public static long pack(long packedValue) { throw null; }
}
