package androidx.compose.foundation.layout;

import remap.Real;

/** androidx.compose.foundation.layout.BoxKt (shadow: our Java imports the real class but calls R8's member names) */
@Real("androidx.compose.foundation.layout.BoxKt")
public class BoxKt {
    public static E0.MeasurePolicy maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) { throw null; }
    @Real("maybeCachedBoxMeasurePolicy") public static E0.MeasurePolicy i(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) { throw null; }
}
