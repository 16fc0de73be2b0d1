package c1;

import remap.Real;

/** androidx.compose.ui.unit.TextUnitKt */
@Real("androidx.compose.ui.unit.TextUnitKt")
public class w_2 extends TextUnitKt {
}
