package s0;

import remap.Real;

/** androidx.compose.ui.graphics.painter.Painter */
@Real("androidx.compose.ui.graphics.painter.Painter")
public abstract class c_2 {
}
