package o0;

import remap.Real;

/** androidx.compose.ui.graphics.ClipOp (value class: the members give the int) */
@Real("androidx.compose.ui.graphics.ClipOp")
public class G_2 {
    @Real("Companion") public static a_2 a;
    /** androidx.compose.ui.graphics.ClipOp.Companion */
    @Real("androidx.compose.ui.graphics.ClipOp$Companion")
    public static class a_2 {
        @Real("getIntersect-rtfAjoo") public int b() { throw null; }
    }
}
