package N0;

import remap.Real;

/** androidx.compose.ui.semantics.SemanticsPropertyReceiver */
@Real("androidx.compose.ui.semantics.SemanticsPropertyReceiver")
public interface C_2 extends androidx.compose.ui.semantics.SemanticsPropertyReceiver {
}
