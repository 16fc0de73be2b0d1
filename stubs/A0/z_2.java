package A0;

import remap.Real;

/** androidx.compose.ui.input.pointer.PointerInputChange */
@Real("androidx.compose.ui.input.pointer.PointerInputChange")
public class z_2 {
}
