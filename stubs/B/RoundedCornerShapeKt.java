package B;

import remap.Real;

/** androidx.compose.foundation.shape.RoundedCornerShapeKt */
@Real("androidx.compose.foundation.shape.RoundedCornerShapeKt")
public class RoundedCornerShapeKt {
    /**
     * Throws NullPointerException here; Compose returns a rounded shape.
     */
    @Real("RoundedCornerShape-0680j_4") public static RoundedCornerShape c(float size) { throw null; }
}
