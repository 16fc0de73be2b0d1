package G0;

import remap.Real;

/** androidx.compose.ui.node.ComposeUiNode (an alias of G0.g_2) */
@Real("androidx.compose.ui.node.ComposeUiNode")
public interface ComposeUiNode extends g_2 {
    @Real("Companion") a_2 a_5 = null;

    /** androidx.compose.ui.node.ComposeUiNode.Companion */
    @Real("androidx.compose.ui.node.ComposeUiNode$Companion")
    class a_2 extends Companion {
    }
    /** androidx.compose.ui.node.ComposeUiNode.Companion (the name WelcomeReelSlot gives the type of a_5; a_2 extends it) */
    @Real("androidx.compose.ui.node.ComposeUiNode$Companion")
    class Companion extends g_2.a_2 {
    }
}
