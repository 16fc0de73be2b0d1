package c1;

import remap.Real;

/** androidx.compose.ui.unit.Density: toPx stays the real default method; the alias is the name R8 gave it. */
@Real("androidx.compose.ui.unit.Density")
public interface d_2 extends androidx.compose.ui.unit.Density {
    @Real("toPx-0680j_4") default float n1(float dp) { throw null; }
    @Real("toSp-0xMU5do") default long Y(float dp) { throw null; }
}
