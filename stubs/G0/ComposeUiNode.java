package G0;

import remap.Real;

/** androidx.compose.ui.node.ComposeUiNode (a second name of G0.g_2) */
@Real("androidx.compose.ui.node.ComposeUiNode")
public interface ComposeUiNode extends g_2 {
    /**
     * Null here, unlike Compose's Companion object, whose getters return functions instead of
     * throwing.
     */
    @Real("Companion") Companion a_5 = null;
    /** androidx.compose.ui.node.ComposeUiNode$Companion */
    @Real("androidx.compose.ui.node.ComposeUiNode$Companion")
    class a_2 extends g_2.a_2 {
    }
    /** androidx.compose.ui.node.ComposeUiNode$Companion (the name other code gives the type of a_5) */
    @Real("androidx.compose.ui.node.ComposeUiNode$Companion")
    class Companion extends a_2 {
        public b3.Function0 getConstructor() { throw null; }
        public b3.Function2 getSetCompositeKeyHash() { throw null; }
        public b3.Function2 getSetMeasurePolicy() { throw null; }
        public b3.Function2 getSetModifier() { throw null; }
        public b3.Function2 getSetResolvedCompositionLocals() { throw null; }
    }
    @Real("Companion") Companion Companion = null;
}
