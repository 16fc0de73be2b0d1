package c1;

import remap.Real;

/** androidx.compose.ui.unit.IntSize (a second name of c1.r_2; value class: unbox-impl gives the packed long) */
@Real("androidx.compose.ui.unit.IntSize")
public class IntSize extends r_2 {
    @Real("unbox-impl") public long h() { throw null; }
}
