package androidx.compose.ui.platform;

import remap.Real;

/** androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (a shadow: the code imports the real class and calls R8's names) */
@Real("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
public class AndroidCompositionLocals_androidKt {
    @Real("getLocalContext") public static U.a1_2 g() { throw null; }
    public static U.a1_2 getLocalContext() { throw null; }
    public static U.a1_2 getLocalConfiguration() { throw null; }
}
