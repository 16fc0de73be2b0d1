package L0;

import remap.Real;

/** androidx.compose.ui.res.PainterResources_androidKt */
@Real("androidx.compose.ui.res.PainterResources_androidKt")
public class c_2 {
    /**
     * Throws; Compose loads a painter.
     */
    @Real("painterResource") public static s0.c_2 c(int id, androidx.compose.runtime.Composer composer, int changed) { throw null; }
}
