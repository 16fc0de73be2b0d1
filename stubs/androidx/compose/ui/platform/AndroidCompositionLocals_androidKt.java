package androidx.compose.ui.platform;

import remap.Real;

/** androidx.compose.ui.platform.AndroidCompositionLocals_androidKt */
@Real("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
public class AndroidCompositionLocals_androidKt {
    @Real("getLocalContext") public static U.ProvidableCompositionLocal g() { throw null; }
}
