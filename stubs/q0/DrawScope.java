package q0;

import remap.Real;

/** androidx.compose.ui.graphics.drawscope.DrawScope (a second alias; q0.f_2 declares R8's member names) */
@Real("androidx.compose.ui.graphics.drawscope.DrawScope")
public interface DrawScope extends f_2 {
}
