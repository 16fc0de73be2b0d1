package u;

import remap.Real;

/** androidx.compose.foundation.layout.WindowInsetsPaddingKt */
@Real("androidx.compose.foundation.layout.WindowInsetsPaddingKt")
public class E0_2 {
    /**
     * Throws; Compose returns a modifier.
     */
    @Real("windowInsetsPadding") public static androidx.compose.ui.d_2 e(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.WindowInsets insets) { throw null; }
}
