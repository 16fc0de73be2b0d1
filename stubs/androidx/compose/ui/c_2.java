/*
 * Throws NullPointerException, unlike Compose's materializeModifier.
 */
package androidx.compose.ui;

import remap.Real;

/** androidx.compose.ui.ComposedModifierKt */
@Real("androidx.compose.ui.ComposedModifierKt")
public class c_2 {
    @Real("materializeModifier") public static d_2 e(androidx.compose.runtime.Composer composer, Modifier modifier) { throw null; }
}
