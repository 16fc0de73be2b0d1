package androidx.compose.ui.semantics;

import remap.Real;

/** androidx.compose.ui.semantics.SemanticsModifierKt (shadow: javac cannot call the real class's synthetic $default members) */
@Real("androidx.compose.ui.semantics.SemanticsModifierKt")
public class SemanticsModifierKt {
    public static androidx.compose.ui.Modifier semantics$default(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties, int mask, Object marker) { throw null; }
}
