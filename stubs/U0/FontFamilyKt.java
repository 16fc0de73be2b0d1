package U0;

import remap.Real;

/** androidx.compose.ui.text.font.FontFamilyKt */
@Real("androidx.compose.ui.text.font.FontFamilyKt")
public class FontFamilyKt {
    /**
     * Throws NullPointerException instead of building a family from fonts.
     */
    @Real("FontFamily") public static FontFamily a(java.util.List fonts) { throw null; }
}
