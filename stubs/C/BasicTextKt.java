package C;

import U.Composer;
import remap.Real;

/** androidx.compose.foundation.text.BasicTextKt */
@Real("androidx.compose.foundation.text.BasicTextKt")
public class BasicTextKt {
    /**
     * Throws here instead of laying out and drawing text as Compose does.
     */
    @Real("BasicText-RWo7tUw") public static void b(String text, androidx.compose.ui.Modifier modifier, Q0.TextStyle style, kotlin.jvm.functions.Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, androidx.compose.ui.graphics.ColorProducer color, androidx.compose.foundation.text.TextAutoSize autoSize, U.Composer composer, int changed, int defaults) { throw null; }
}
