package q0;

import remap.Real;

/** androidx.compose.ui.graphics.drawscope.DrawScope: a real interface (a Density too); the renamed members are default or static methods. */
@Real("androidx.compose.ui.graphics.drawscope.DrawScope")
public interface DrawScope extends androidx.compose.ui.graphics.drawscope.DrawScope, c1.Density {
}
