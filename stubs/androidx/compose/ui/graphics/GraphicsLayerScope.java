package androidx.compose.ui.graphics;

import remap.Real;

/** androidx.compose.ui.graphics.GraphicsLayerScope (a shadow: the code imports the real interface but calls R8's names) */
@Real("androidx.compose.ui.graphics.GraphicsLayerScope")
public interface GraphicsLayerScope {
    @Real("getSize-NH-jbRc") default long b() { throw null; }
    @Real("setTranslationX") default void D(float value) { throw null; }
    @Real("setTranslationY") default void k(float value) { throw null; }
    @Real("setScaleX") default void w(float value) { throw null; }
    @Real("setScaleY") default void o(float value) { throw null; }
}
