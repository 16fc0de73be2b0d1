package b1;

import remap.Real;

/** androidx.compose.ui.text.style.TextAlign (value class: box-impl wraps the int) */
@Real("androidx.compose.ui.text.style.TextAlign")
public class TextAlign {
    @Real("Companion") public static a_2 b;
    @Real("Companion") public static Companion Companion;
    @Real("box-impl") public static TextAlign h(int value) { throw null; }

    /** androidx.compose.ui.text.style.TextAlign.Companion */
    @Real("androidx.compose.ui.text.style.TextAlign$Companion")
    public static class a_2 extends Companion {
        @Real("getStart-e0LSkKk") public int f() { throw null; }
    }

    /** androidx.compose.ui.text.style.TextAlign.Companion (the name our Java uses for the type of b; a_2 extends it) */
    @Real("androidx.compose.ui.text.style.TextAlign$Companion")
    public static class Companion {
        @Real("getCenter-e0LSkKk") public int a() { throw null; }
    }
}
