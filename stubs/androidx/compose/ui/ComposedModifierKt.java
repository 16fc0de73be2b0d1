package androidx.compose.ui;

import remap.Real;

/** androidx.compose.ui.ComposedModifierKt (a shadow: the code imports the real class and calls R8's names) */
@Real("androidx.compose.ui.ComposedModifierKt")
public class ComposedModifierKt {
    @Real("materializeModifier") public static androidx.compose.ui.d_2 e(androidx.compose.runtime.Composer composer, Modifier modifier) { throw null; }
}
