package androidx.compose.ui.graphics;

import remap.Real;

/** androidx.compose.ui.graphics.GraphicsLayerModifierKt (a shadow: the code imports the real class but calls R8's names) */
@Real("androidx.compose.ui.graphics.GraphicsLayerModifierKt")
public class GraphicsLayerModifierKt {
    @Real("graphicsLayer") public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 block) { throw null; }
}
