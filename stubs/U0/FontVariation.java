package U0;

import remap.Real;

/** androidx.compose.ui.text.font.FontVariation */
@Real("androidx.compose.ui.text.font.FontVariation")
public class FontVariation {
    /**
     * Null here, unlike the library's singleton; weight and the Settings constructor throw
     * NullPointerException.
     */
    @Real("INSTANCE") public static FontVariation a;

    @Real("weight") public Setting c(int weight) { throw null; }

    /** androidx.compose.ui.text.font.FontVariation.Setting */
    @Real("androidx.compose.ui.text.font.FontVariation$Setting")
    public interface Setting {
    }

    /** androidx.compose.ui.text.font.FontVariation.Settings */
    @Real("androidx.compose.ui.text.font.FontVariation$Settings")
    public static class Settings {
        public Settings(Setting... settings) { throw null; }
    }
}
