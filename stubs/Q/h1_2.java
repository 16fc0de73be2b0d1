package Q;

import remap.Real;

/** androidx.compose.material3.RadioButtonKt */
@Real("androidx.compose.material3.RadioButtonKt")
public class h1_2 {
    /**
     * Throws NullPointerException, while Material3 RadioButton draws a radio button.
     */
    @Real("RadioButton") public static void c(boolean selected, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.material3.RadioButtonColors colors, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.runtime.Composer composer, int changed, int defaults) { throw null; }
}
