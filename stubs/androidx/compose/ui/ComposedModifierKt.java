package androidx.compose.ui;

import remap.Real;

/** androidx.compose.ui.ComposedModifierKt (a shadow: the code imports the real class but calls R8's names) */
@Real("androidx.compose.ui.ComposedModifierKt")
public class ComposedModifierKt {
    @Real("materializeModifier") public static Modifier e(androidx.compose.runtime.Composer composer, Modifier modifier) { throw null; }
}
