package u;

import remap.Real;

/** androidx.compose.foundation.layout.WindowInsets_androidKt */
@Real("androidx.compose.foundation.layout.WindowInsets_androidKt")
public class H0_2 {
    /**
     * Throws; Compose returns the safe-drawing insets.
     */
    @Real("getSafeDrawing") public static androidx.compose.foundation.layout.WindowInsets e(androidx.compose.foundation.layout.WindowInsets.Companion companion, androidx.compose.runtime.Composer composer, int changed) { throw null; }
}
