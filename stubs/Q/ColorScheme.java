package Q;

import remap.Real;

/** androidx.compose.material3.ColorScheme (colour getters return the packed long) */
@Real("androidx.compose.material3.ColorScheme")
public class ColorScheme {
    @Real("getError-0d7_KjU") public long o() { throw null; }
    @Real("copy-_VG5OTI$default") public static ColorScheme b(ColorScheme scheme, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23, long c24, long c25, long c26, long c27, long c28, long c29, long c30, long c31, long c32, long c33, long c34, long c35, long c36, long c37, long c38, long c39, long c40, long c41, long c42, long c43, long c44, long c45, long c46, long c47, long c48, int mask, int mask1, Object marker) { throw null; }

    @Real("getOnSurface-0d7_KjU") public long E() { throw null; }

    @Real("getOnSurfaceVariant-0d7_KjU") public long F() { throw null; }

    @Real("getSurface-0d7_KjU") public long V() { throw null; }

    @Real("getSurfaceContainer-0d7_KjU") public long X() { throw null; }

    @Real("getSurfaceContainerHigh-0d7_KjU") public long Y() { throw null; }

    @Real("getSurfaceContainerLowest-0d7_KjU") public long b0() { throw null; }
    @Real("getPrimary-0d7_KjU") public long M() { throw null; }
    @Real("getBackground-0d7_KjU") public long e() { throw null; }
    // Order puts g among getBackground (e) .. getError (o), where only the getDefault*ColorsCached$material3
    // getters sort (p..w are exactly getErrorContainer..getOnPrimary): no colour getter fits, and AlphaColors reads
    // a colour. Surface stays; the launcher's schemes give background and surface the same colour (buildColors).
    @Real("getSurface-0d7_KjU") public long g() { throw null; }
}
