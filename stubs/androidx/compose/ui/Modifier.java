package androidx.compose.ui;

import remap.Real;

/** androidx.compose.ui.Modifier (a shadow: the code imports the real interface but reads R8's name of its Companion field) */
@Real("androidx.compose.ui.Modifier")
public interface Modifier {
    @Real("Companion") Companion a_5 = null;

    /** androidx.compose.ui.Modifier$Companion */
    @Real("androidx.compose.ui.Modifier$Companion")
    final class Companion implements Modifier {
    }
}
