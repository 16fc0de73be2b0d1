package c1;

import remap.Real;

/** androidx.compose.ui.unit.IntSize (value class: the static members take the packed long) */
@Real("androidx.compose.ui.unit.IntSize")
public class r_2 {
}
