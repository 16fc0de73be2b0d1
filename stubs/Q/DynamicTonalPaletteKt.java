package Q;

import remap.Real;

/** androidx.compose.material3.DynamicTonalPaletteKt */
@Real("androidx.compose.material3.DynamicTonalPaletteKt")
public class DynamicTonalPaletteKt {
    /**
     * Both throw instead of reading the system's dynamic colours.
     */
    @Real("dynamicDarkColorScheme") public static ColorScheme a(android.content.Context context) { throw null; }

    @Real("dynamicLightColorScheme") public static ColorScheme d(android.content.Context context) { throw null; }
}
