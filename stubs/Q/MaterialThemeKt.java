package Q;

import remap.Real;

/** androidx.compose.material3.MaterialThemeKt */
@Real("androidx.compose.material3.MaterialThemeKt")
public class MaterialThemeKt {
    /**
     * Throws, so content never runs, unlike Material 3.
     */
    @Real("MaterialTheme") public static void g(ColorScheme colorScheme, Shapes shapes, Typography typography, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) { throw null; }
}
