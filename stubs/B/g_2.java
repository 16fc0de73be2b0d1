package B;

import remap.Real;

/** androidx.compose.foundation.shape.RoundedCornerShapeKt */
@Real("androidx.compose.foundation.shape.RoundedCornerShapeKt")
public class g_2 extends RoundedCornerShapeKt {
    /**
     * Throws here; Compose returns the circle shape.
     */
    @Real("getCircleShape") public static RoundedCornerShape e() { throw null; }
}
