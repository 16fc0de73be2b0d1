package U0;

import remap.Real;

/** androidx.compose.ui.text.font.FontFamily */
@Real("androidx.compose.ui.text.font.FontFamily")
public class k_2 extends FontFamily {
    /**
     * Null here, unlike FontFamily.Companion; its getter throws NullPointerException.
     */
    @Real("Companion") public static a_2 p;

    /** androidx.compose.ui.text.font.FontFamily.Companion */
    @Real("androidx.compose.ui.text.font.FontFamily$Companion")
    public static class a_2 {
        @Real("getMonospace") public GenericFontFamily b() { throw null; }
    }
}
