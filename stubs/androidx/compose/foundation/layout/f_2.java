/*
 * Both methods throw NullPointerException, unlike Compose's Box functions.
 */
package androidx.compose.foundation.layout;

import remap.Real;

/** androidx.compose.foundation.layout.BoxKt */
@Real("androidx.compose.foundation.layout.BoxKt")
public class f_2 {
    @Real("maybeCachedBoxMeasurePolicy") public static E0.MeasurePolicy i(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) { throw null; }
    @Real("Box") public static void b(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) { throw null; }
}
