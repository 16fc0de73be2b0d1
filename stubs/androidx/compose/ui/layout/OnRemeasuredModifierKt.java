package androidx.compose.ui.layout;

import remap.Real;

/** androidx.compose.ui.layout.OnRemeasuredModifierKt (a shadow: the code imports the real class and calls R8's names) */
@Real("androidx.compose.ui.layout.OnRemeasuredModifierKt")
public class OnRemeasuredModifierKt {
    @Real("onSizeChanged") public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onSizeChanged) { throw null; }
}
