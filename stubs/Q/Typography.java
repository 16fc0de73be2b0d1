package Q;

import remap.Real;

/** androidx.compose.material3.Typography */
@Real("androidx.compose.material3.Typography")
public class Typography {
    /**
     * Every style getter throws rather than returning a TextStyle.
     */
    @Real("getBodyMedium") public Q0.TextStyle e() { throw null; }

    /**
     * Throws; Material 3 fills styles the mask leaves unset with defaults.
     */
    public Typography(Q0.TextStyle s1, Q0.TextStyle s2, Q0.TextStyle s3, Q0.TextStyle s4, Q0.TextStyle s5, Q0.TextStyle s6, Q0.TextStyle s7, Q0.TextStyle s8, Q0.TextStyle s9, Q0.TextStyle s10, Q0.TextStyle s11, Q0.TextStyle s12, Q0.TextStyle s13, Q0.TextStyle s14, Q0.TextStyle s15, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) { throw null; }

    /**
     * Throws too instead of returning a new Typography.
     */
    @Real("copy") public Typography a(Q0.TextStyle s1, Q0.TextStyle s2, Q0.TextStyle s3, Q0.TextStyle s4, Q0.TextStyle s5, Q0.TextStyle s6, Q0.TextStyle s7, Q0.TextStyle s8, Q0.TextStyle s9, Q0.TextStyle s10, Q0.TextStyle s11, Q0.TextStyle s12, Q0.TextStyle s13, Q0.TextStyle s14, Q0.TextStyle s15) { throw null; }

    @Real("getBodyLarge") public Q0.TextStyle c() { throw null; }

    @Real("getBodySmall") public Q0.TextStyle g() { throw null; }

    @Real("getDisplayLarge") public Q0.TextStyle i() { throw null; }

    @Real("getDisplayMedium") public Q0.TextStyle k() { throw null; }

    @Real("getDisplaySmall") public Q0.TextStyle m() { throw null; }

    @Real("getHeadlineLarge") public Q0.TextStyle o() { throw null; }

    @Real("getHeadlineMedium") public Q0.TextStyle q() { throw null; }

    @Real("getHeadlineSmall") public Q0.TextStyle s() { throw null; }

    @Real("getLabelLarge") public Q0.d1_2 u() { throw null; }

    @Real("getLabelMedium") public Q0.d1_2 w() { throw null; }

    @Real("getLabelSmall") public Q0.TextStyle y() { throw null; }

    @Real("getTitleLarge") public Q0.TextStyle A() { throw null; }

    @Real("getTitleMedium") public Q0.TextStyle C() { throw null; }

    @Real("getTitleSmall") public Q0.TextStyle E() { throw null; }
}
