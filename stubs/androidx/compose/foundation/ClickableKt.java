package androidx.compose.foundation;

import remap.Real;

/** androidx.compose.foundation.ClickableKt (shadow: our Java calls R8's names on the real class) */
@Real("androidx.compose.foundation.ClickableKt")
public class ClickableKt {
    @Real("clickable-oSLSa3U$default") public static androidx.compose.ui.d_2 h(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, androidx.compose.ui.semantics.Role role, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, kotlin.jvm.functions.Function0 onClick, int mask, Object marker) { throw null; }
}
