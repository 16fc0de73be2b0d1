package androidx.compose.foundation.layout;

import remap.Real;

/** androidx.compose.foundation.layout.BoxKt (a shadow: the code imports the real class but calls R8's names) */
@Real("androidx.compose.foundation.layout.BoxKt")
public class BoxKt {
    @Real("maybeCachedBoxMeasurePolicy") public static E0.MeasurePolicy i(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) { throw null; }
    @Real("Box") public static void b(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) { throw null; }
    public static E0.MeasurePolicy maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) { throw null; }
}
