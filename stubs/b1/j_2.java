package b1;

import remap.Real;

/** androidx.compose.ui.text.style.TextAlign (value class: the members take the int) */
@Real("androidx.compose.ui.text.style.TextAlign")
public class j_2 {
    @Real("Companion") public static a_2 b;
    /** androidx.compose.ui.text.style.TextAlign.Companion */
    @Real("androidx.compose.ui.text.style.TextAlign$Companion")
    public static class a_2 {
        @Real("getCenter-e0LSkKk") public int a() { throw null; }
    }
}
