package b1;

import remap.Real;

/** androidx.compose.ui.text.style.TextAlign (value class: the members take the int) */
@Real("androidx.compose.ui.text.style.TextAlign")
public class TextAlign {
    /** androidx.compose.ui.text.style.TextAlign.Companion */
    @Real("androidx.compose.ui.text.style.TextAlign$Companion")
    public static class Companion {
        @Real("getCenter-e0LSkKk") public int a() { throw null; }
    }
    public static Companion Companion;
}
