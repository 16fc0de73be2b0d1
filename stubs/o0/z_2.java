/*
 * The gradient factories throw NullPointerException here.
 */
package o0;

import remap.Real;

/** androidx.compose.ui.graphics.Brush */
@Real("androidx.compose.ui.graphics.Brush")
public abstract class z_2 {
    /**
     * Null here, unlike Compose's Brush.Companion object.
     */
    @Real("Companion") public static a_2 b;
    /** androidx.compose.ui.graphics.Brush.Companion: the gradient factories with their $default masks */
    @Real("androidx.compose.ui.graphics.Brush$Companion")
    public static class a_2 {
        @Real("radialGradient-P_Vx-Ks$default") public static z_2 e(a_2 companion, O2.Pair[] colorStops, long center, float radius, int tileMode, int mask, Object marker) { throw null; }
        @Real("sweepGradient-Uv8p0NA$default") public static z_2 g(a_2 companion, java.util.List colors, long center, int mask, Object marker) { throw null; }
    }
}
