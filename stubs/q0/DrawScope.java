package q0;

import remap.Real;

/** androidx.compose.ui.graphics.drawscope.DrawScope (a second name of q0.f_2, which it extends) */
@Real("androidx.compose.ui.graphics.drawscope.DrawScope")
public interface DrawScope extends f_2 {
}
