/*
 * Throws NullPointerException, unlike Compose's getLocalDensity.
 */
package androidx.compose.ui.platform;

import remap.Real;

/** androidx.compose.ui.platform.CompositionLocalsKt */
@Real("androidx.compose.ui.platform.CompositionLocalsKt")
public class h0_2 {
    @Real("getLocalDensity") public static U.ProvidableCompositionLocal e() { throw null; }
}
