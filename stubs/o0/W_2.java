package o0;

import remap.Real;

/** androidx.compose.ui.graphics.ImageBitmap */
@Real("androidx.compose.ui.graphics.ImageBitmap")
public interface W_2 extends androidx.compose.ui.graphics.ImageBitmap {
}
