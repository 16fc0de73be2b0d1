package t0;

import remap.Real;

/** androidx.compose.ui.graphics.vector.PathParser */
@Real("androidx.compose.ui.graphics.vector.PathParser")
public class j_2 {
    public j_2() { throw null; }
    /**
     * Throws; real parsePathString returns the parser.
     */
    @Real("parsePathString") public j_2 a(String pathData) { throw null; }
    @Real("toPath$default") public static o0.h0_2 e(j_2 parser, o0.h0_2 target, int mask, Object marker) { throw null; }
}
