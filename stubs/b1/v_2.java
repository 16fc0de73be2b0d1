package b1;

import remap.Real;

/** androidx.compose.ui.text.style.TextOverflow (value class): R8's name for it, its Companion field as a */
@Real("androidx.compose.ui.text.style.TextOverflow")
public class v_2 extends TextOverflow {
    @Real("Companion") public static TextOverflow.Companion a;
}
