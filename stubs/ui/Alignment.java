package ui;

import remap.Real;

/** androidx.compose.ui.Alignment */
@Real("androidx.compose.ui.Alignment")
public interface Alignment extends androidx.compose.ui.Alignment {
    /**
     * Null and getters throw, unlike Compose.
     */
    Companion Companion = null;
    /** androidx.compose.ui.Alignment$Companion */
    @Real("androidx.compose.ui.Alignment$Companion")
    class Companion {
        @Real("getCenter") public Alignment e() { throw null; }
        @Real("getTopStart") public Alignment o() { throw null; }
    }
}
