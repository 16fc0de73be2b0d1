package b1;

import remap.Real;

/** androidx.compose.ui.text.style.TextOverflow (value class: the members take the int) */
@Real("androidx.compose.ui.text.style.TextOverflow")
public class TextOverflow {
    /** androidx.compose.ui.text.style.TextOverflow.Companion */
    @Real("androidx.compose.ui.text.style.TextOverflow$Companion")
    public static class Companion {
        @Real("getEllipsis-gIe3tQ8") public int b() { throw null; }
    }
    public static Companion Companion;
}
