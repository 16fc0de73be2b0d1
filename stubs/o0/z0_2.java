package o0;

import remap.Real;

/** androidx.compose.ui.graphics.StrokeCap (value class: the companion's getters return the int) */
@Real("androidx.compose.ui.graphics.StrokeCap")
public class z0_2 {
    @Real("Companion") public static a_2 a;

    /** androidx.compose.ui.graphics.StrokeCap$Companion */
    @Real("androidx.compose.ui.graphics.StrokeCap$Companion")
    public static class a_2 {
        @Real("getRound-KaPHkGw") public int b() { throw null; }
    }
}
