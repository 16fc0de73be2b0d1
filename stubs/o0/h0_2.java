package o0;

import remap.Real;

/** androidx.compose.ui.graphics.Path: the real methods stay abstract; the aliases are the names R8 gave them. */
@Real("androidx.compose.ui.graphics.Path")
public interface h0_2 extends androidx.compose.ui.graphics.Path {
    @Real("addPath-Uv8p0NA$default") static void o(h0_2 path, h0_2 other, long offset, int mask, Object marker) { throw null; }
    @Real("addOval$default") static void q(h0_2 path, n0.g_2 oval, androidx.compose.ui.graphics.Path.Direction direction, int mask, Object marker) { throw null; }
}
