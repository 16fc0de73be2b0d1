package androidx.compose.ui.graphics;

import remap.Real;

/** androidx.compose.ui.graphics.StrokeCap (shadow: our Java reads the mangled Companion getters by short names) */
@Real("androidx.compose.ui.graphics.StrokeCap")
public class StrokeCap {
    @Real("Companion") public static Companion Companion;
    /** androidx.compose.ui.graphics.StrokeCap$Companion */
    @Real("androidx.compose.ui.graphics.StrokeCap$Companion")
    public static class Companion {
        @Real("getRound-KaPHkGw") public int getRound() { throw null; }
    }
}
