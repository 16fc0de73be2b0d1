package Q0;

import remap.Real;

/** androidx.compose.ui.text.TextMeasurer */
@Real("androidx.compose.ui.text.TextMeasurer")
public class TextMeasurer {
    /**
     * Throws NullPointerException here instead of measuring and laying out the text.
     */
    @Real("measure-wNUYSr0$default") public static TextLayoutResult b(TextMeasurer measurer, String text, TextStyle style, int overflow, boolean softWrap, int maxLines, long constraints, androidx.compose.ui.unit.LayoutDirection layoutDirection, androidx.compose.ui.unit.Density density, androidx.compose.ui.text.font.FontFamily.Resolver fontFamilyResolver, boolean skipCache, int mask, Object marker) { throw null; }
}
