package c1;

import remap.Real;

/** androidx.compose.ui.unit.Density: a real interface; the renamed members are default methods. */
@Real("androidx.compose.ui.unit.Density")
public interface Density extends androidx.compose.ui.unit.Density {
    @Real("toPx-0680j_4") default float toPx(float dp) { throw null; }
    @Real("toSp-0xMU5do") default long Y(float dp) { throw null; }
}
