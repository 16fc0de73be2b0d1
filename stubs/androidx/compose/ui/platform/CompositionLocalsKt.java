package androidx.compose.ui.platform;

import remap.Real;

/** androidx.compose.ui.platform.CompositionLocalsKt (a shadow: the code imports the real class and calls R8's names) */
@Real("androidx.compose.ui.platform.CompositionLocalsKt")
public class CompositionLocalsKt {
    @Real("getLocalDensity") public static U.a1_2 e() { throw null; }
}
