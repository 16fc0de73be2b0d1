package androidx.compose.ui;

import remap.Real;

/** androidx.compose.ui.Modifier (a shadow: the code imports the real class and calls R8's names) */
@Real("androidx.compose.ui.Modifier")
public interface Modifier {
    @Real("Companion") Companion a_5 = null;
    Companion Companion = null;
    @Real("then") default Modifier c(Modifier other) { throw null; }

    /** androidx.compose.ui.Modifier.Companion */
    @Real("androidx.compose.ui.Modifier$Companion")
    abstract class Companion implements Modifier {
    }
}
