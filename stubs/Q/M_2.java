package Q;

import remap.Real;

/** androidx.compose.material3.ColorScheme */
@Real("androidx.compose.material3.ColorScheme")
public class M_2 {
    /**
     * Every getter throws; Material 3 returns packed colour longs.
     */
    @Real("getPrimary-0d7_KjU") public long M() { throw null; }
    @Real("getSecondary-0d7_KjU") public long R() { throw null; }
    @Real("getTertiary-0d7_KjU") public long f0() { throw null; }
    @Real("getOnPrimaryContainer-0d7_KjU") public long x() { throw null; }
    @Real("getPrimaryContainer-0d7_KjU") public long N() { throw null; }
    @Real("getOnSurfaceVariant-0d7_KjU") public long F() { throw null; }
    @Real("getSurfaceContainerHighest-0d7_KjU") public long Z() { throw null; }
    @Real("getSurface-0d7_KjU") public long V() { throw null; }
    @Real("getOutlineVariant-0d7_KjU") public long L() { throw null; }
}
