/*
 * Both methods throw NullPointerException, unlike Compose's scroll-state and verticalScroll
 * helpers.
 */
package o;

import remap.Real;

/** androidx.compose.foundation.ScrollKt */
@Real("androidx.compose.foundation.ScrollKt")
public class w0_2 {
    @Real("rememberScrollState") public static androidx.compose.foundation.ScrollState d(int initial, androidx.compose.runtime.Composer composer, int changed, int defaults) { throw null; }

    @Real("verticalScroll$default") public static androidx.compose.ui.d_2 i(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state, boolean enabled, androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean reverseScrolling, int mask, Object marker) { throw null; }
}
