/*
 * The companion getters here throw NullPointerException.
 */
package node;

import remap.Real;

/** androidx.compose.ui.node.ComposeUiNode */
@Real("androidx.compose.ui.node.ComposeUiNode")
public interface ComposeUiNode extends androidx.compose.ui.node.ComposeUiNode {
    /**
     * Null here, unlike Compose's companion object.
     */
    Companion Companion = null;
    /** androidx.compose.ui.node.ComposeUiNode$Companion */
    @Real("androidx.compose.ui.node.ComposeUiNode$Companion")
    class Companion {
        @Real("getConstructor") public functions.Function0 a() { throw null; }
        @Real("getSetCompositeKeyHash") public functions.Function2 b() { throw null; }
        @Real("getSetMeasurePolicy") public functions.Function2 c() { throw null; }
        @Real("getSetModifier") public functions.Function2 d() { throw null; }
        @Real("getSetResolvedCompositionLocals") public functions.Function2 e() { throw null; }
    }
}
