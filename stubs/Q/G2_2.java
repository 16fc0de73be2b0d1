package Q;

import remap.Real;

/** androidx.compose.material3.SurfaceKt */
@Real("androidx.compose.material3.SurfaceKt")
public class G2_2 {
    /**
     * Throws, so content never composes, unlike Material 3's Surface.
     */
    @Real("Surface-T9BRK9s") public static void c(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, androidx.compose.foundation.BorderStroke border, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) { throw null; }
}
