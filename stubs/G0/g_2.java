package G0;

import remap.Real;

/** androidx.compose.ui.node.ComposeUiNode */
@Real("androidx.compose.ui.node.ComposeUiNode")
public interface g_2 extends androidx.compose.ui.node.ComposeUiNode {
    /**
     * Null here, unlike Compose's Companion object; the getters below throw.
     */
    @Real("Companion") a_2 a_5 = null;

    /** androidx.compose.ui.node.ComposeUiNode.Companion */
    @Real("androidx.compose.ui.node.ComposeUiNode$Companion")
    class a_2 {
        @Real("getConstructor") public b3.Function0 a() { throw null; }

        @Real("getSetCompositeKeyHash") public b3.Function2 b() { throw null; }

        @Real("getSetMeasurePolicy") public b3.Function2 c() { throw null; }

        @Real("getSetModifier") public b3.Function2 d() { throw null; }

        @Real("getSetResolvedCompositionLocals") public b3.Function2 e() { throw null; }
    }
}
