package U0;

import remap.Real;

/** androidx.compose.ui.text.font.FontKt */
@Real("androidx.compose.ui.text.font.FontKt")
public class FontKt {
    /**
     * Throws NullPointerException instead of creating a resource font.
     */
    @Real("Font-F3nL8kk$default") public static androidx.compose.ui.text.font.Font b(int resId, FontWeight weight, int style, int loadingStrategy, FontVariation.Settings variationSettings, int mask, Object marker) { throw null; }
}
