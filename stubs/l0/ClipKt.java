package l0;

import remap.Real;

/** androidx.compose.ui.draw.ClipKt (an alias of l0.e_2) */
@Real("androidx.compose.ui.draw.ClipKt")
public class ClipKt extends e_2 {
}
