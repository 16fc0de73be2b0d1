package B;

import remap.Real;

/** androidx.compose.foundation.shape.CornerBasedShape */
@Real("androidx.compose.foundation.shape.CornerBasedShape")
public abstract class CornerBasedShape implements androidx.compose.ui.graphics.Shape {
}
