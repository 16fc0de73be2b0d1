package o;

import remap.Real;

/** androidx.compose.foundation.ImageKt */
@Real("androidx.compose.foundation.ImageKt")
public class Q_2 {
    @Real("Image") public static void c(s0.c_2 painter, String contentDescription, androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter, androidx.compose.runtime.Composer composer, int changed, int defaults) { throw null; }
}
