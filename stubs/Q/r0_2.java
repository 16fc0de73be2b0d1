package Q;

import remap.Real;

/** androidx.compose.material3.MaterialTheme (the alias the decompiled code names; its getters return the aliases below) */
@Real("androidx.compose.material3.MaterialTheme")
public class r0_2 {
    /**
     * INSTANCE stays null here and every getter throws NullPointerException, while MaterialTheme
     * returns the theme's colours, typography and shapes.
     */
    @Real("INSTANCE") public static r0_2 a;
    @Real("$stable") public static int b;
    @Real("getColorScheme") public M_2 a(androidx.compose.runtime.Composer composer, int changed) { throw null; }
    @Real("getTypography") public Type e(androidx.compose.runtime.Composer composer, int changed) { throw null; }
    @Real("getShapes") public Shapes d(androidx.compose.runtime.Composer composer, int changed) { throw null; }

    /** androidx.compose.material3.Typography, its getters typed with the Q0.d1_2 alias of TextStyle */
    @Real("androidx.compose.material3.Typography")
    public static class Type {
        @Real("getBodySmall") public Q0.d1_2 g() { throw null; }
        @Real("getLabelSmall") public Q0.d1_2 y() { throw null; }
        @Real("getTitleSmall") public Q0.d1_2 E() { throw null; }
        @Real("getLabelMedium") public Q0.d1_2 w() { throw null; }
        @Real("getBodyLarge") public Q0.d1_2 c() { throw null; }
        @Real("getHeadlineSmall") public Q0.d1_2 s() { throw null; }
        @Real("getLabelLarge") public Q0.d1_2 u() { throw null; }
        @Real("getBodyMedium") public Q0.d1_2 e() { throw null; }
    }
}
