package Q0;

import remap.Real;

/** androidx.compose.ui.text.TextMeasurerHelperKt */
@Real("androidx.compose.ui.text.TextMeasurerHelperKt")
public class TextMeasurerKt {
    /**
     * Throws NullPointerException instead of remembering a TextMeasurer.
     */
    @Real("rememberTextMeasurer") public static TextMeasurer a(int cacheSize, androidx.compose.runtime.Composer composer, int changed, int defaults) { throw null; }
}
