package androidx.compose.ui;

import remap.Real;

/** androidx.compose.ui.ComposedModifierKt (shadow: our Java imports the real class but calls R8's member names) */
@Real("androidx.compose.ui.ComposedModifierKt")
public class ComposedModifierKt {
    @Real("materializeModifier") public static Modifier e(androidx.compose.runtime.Composer composer, Modifier modifier) { throw null; }
}
