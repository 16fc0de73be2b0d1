package u;

import remap.Real;

/** androidx.compose.foundation.layout.Arrangement */
@Real("androidx.compose.foundation.layout.Arrangement")
public class d_2 {
    /**
     * Stays null and every method here throws, unlike Compose's Arrangement object.
     */
    @Real("INSTANCE") public static d_2 a;

    @Real("getTop") public m_2 h() { throw null; }

    @Real("spacedBy-0680j_4") public f_2 o(float space) { throw null; }

    /** androidx.compose.foundation.layout.Arrangement.Vertical */
    @Real("androidx.compose.foundation.layout.Arrangement$Vertical")
    public interface m_2 extends androidx.compose.foundation.layout.Arrangement.Vertical {
    }
    /** androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical */
    @Real("androidx.compose.foundation.layout.Arrangement$HorizontalOrVertical") public interface f_2 extends androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical, m_2 { }
    @Real("getStart") public androidx.compose.foundation.layout.Arrangement.Horizontal g() { throw null; }
}
