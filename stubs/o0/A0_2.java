package o0;

import remap.Real;

/** androidx.compose.ui.graphics.StrokeJoin (value class: the companion's getters return the int) */
@Real("androidx.compose.ui.graphics.StrokeJoin")
public class A0_2 {
    @Real("Companion") public static a_2 a;

    /** androidx.compose.ui.graphics.StrokeJoin$Companion */
    @Real("androidx.compose.ui.graphics.StrokeJoin$Companion")
    public static class a_2 {
        @Real("getRound-LxFBmk8") public int c() { throw null; }
    }
}
