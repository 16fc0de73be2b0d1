package G0;

import remap.Real;

/** androidx.compose.ui.node.ComposeUiNode (a second name of G0.g_2) */
@Real("androidx.compose.ui.node.ComposeUiNode")
public interface ComposeUiNode extends g_2 {
    @Real("Companion") Companion a_5 = null;

    /** androidx.compose.ui.node.ComposeUiNode$Companion */
    @Real("androidx.compose.ui.node.ComposeUiNode$Companion")
    class Companion extends g_2.a_2 {
    }
}
