/*
 * Throws NullPointerException; Compose's selectable returns a modifier.
 */
package androidx.compose.foundation.selection;

import remap.Real;

/** androidx.compose.foundation.selection.SelectableKt */
@Real("androidx.compose.foundation.selection.SelectableKt")
public class a_2 {
    @Real("selectable-oSLSa3U$default") public static androidx.compose.ui.d_2 d(androidx.compose.ui.Modifier modifier, boolean selected, boolean enabled, N0.g_2 role, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, kotlin.jvm.functions.Function0 onClick, int mask, Object marker) { throw null; }
}
