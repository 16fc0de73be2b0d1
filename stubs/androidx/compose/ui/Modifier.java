package androidx.compose.ui;

import remap.Real;

/** androidx.compose.ui.Modifier (shadow: our Java imports the real interface but reads R8's name of its Companion) */
@Real("androidx.compose.ui.Modifier")
public interface Modifier {
    @Real("Companion") d_2.a_2 a_5 = null;
    default Modifier then(Modifier other) { throw null; }
}
