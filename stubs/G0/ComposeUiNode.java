package G0;

import remap.Real;

/** androidx.compose.ui.node.ComposeUiNode */
@Real("androidx.compose.ui.node.ComposeUiNode")
public interface ComposeUiNode extends androidx.compose.ui.node.ComposeUiNode {
    Companion Companion = null;
    /** androidx.compose.ui.node.ComposeUiNode.Companion */
    @Real("androidx.compose.ui.node.ComposeUiNode$Companion")
    class Companion {
        public b3.Function0 getConstructor() { throw null; }
        public b3.Function2 getSetCompositeKeyHash() { throw null; }
        public b3.Function2 getSetMeasurePolicy() { throw null; }
        public b3.Function2 getSetModifier() { throw null; }
        public b3.Function2 getSetResolvedCompositionLocals() { throw null; }
        @Real("getConstructor") public b3.Function0 a() { throw null; }
        @Real("getSetCompositeKeyHash") public b3.Function2 b() { throw null; }
        @Real("getSetMeasurePolicy") public b3.Function2 c() { throw null; }
        @Real("getSetModifier") public b3.Function2 d() { throw null; }
        @Real("getSetResolvedCompositionLocals") public b3.Function2 e() { throw null; }
    }
    @Real("Companion") Companion a_5 = null;
}
