package q0;

import remap.Real;

/** androidx.compose.ui.graphics.drawscope.DrawScope */
@Real("androidx.compose.ui.graphics.drawscope.DrawScope")
public interface DrawScope extends androidx.compose.ui.graphics.drawscope.DrawScope {
}
