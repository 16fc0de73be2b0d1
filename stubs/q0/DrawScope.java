package q0;

import remap.Real;

/** androidx.compose.ui.graphics.drawscope.DrawScope (an alias of q0.f_2) */
@Real("androidx.compose.ui.graphics.drawscope.DrawScope")
public interface DrawScope extends f_2 {
}
