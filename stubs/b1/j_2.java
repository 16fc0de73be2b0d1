package b1;

import remap.Real;

/** androidx.compose.ui.text.style.TextAlign (an alias of b1.TextAlign) */
@Real("androidx.compose.ui.text.style.TextAlign")
public class j_2 extends TextAlign {
    @Real("box-impl") public static j_2 h(int value) { throw null; }
}
