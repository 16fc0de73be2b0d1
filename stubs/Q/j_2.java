package Q;

import remap.Real;

/** androidx.compose.material3.AndroidAlertDialog_androidKt */
@Real("androidx.compose.material3.AndroidAlertDialog_androidKt")
public class j_2 {
    /**
     * Throws NullPointerException, whereas Material3 AlertDialog shows a dialog with the given
     * buttons and texts.
     */
    @Real("AlertDialog-Oix01E0") public static void b(kotlin.jvm.functions.Function0 onDismissRequest, kotlin.jvm.functions.Function2 confirmButton, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 dismissButton, kotlin.jvm.functions.Function2 icon, kotlin.jvm.functions.Function2 title, kotlin.jvm.functions.Function2 text, androidx.compose.ui.graphics.Shape shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation, androidx.compose.ui.window.DialogProperties properties, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) { throw null; }
}
