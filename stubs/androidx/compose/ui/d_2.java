/*
 * a_5 is null, unlike Compose's Companion object.
 */
package androidx.compose.ui;

import remap.Real;

/** androidx.compose.ui.Modifier */
@Real("androidx.compose.ui.Modifier")
public interface d_2 extends androidx.compose.ui.Modifier {
    @Real("Companion") a_2 a_5 = null;

    /** androidx.compose.ui.Modifier.Companion */
    @Real("androidx.compose.ui.Modifier$Companion")
    abstract class a_2 implements d_2 {
    }
}
