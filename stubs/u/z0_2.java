package u;

import remap.Real;

/** androidx.compose.foundation.layout.WindowInsets */
@Real("androidx.compose.foundation.layout.WindowInsets")
public interface z0_2 extends androidx.compose.foundation.layout.WindowInsets {
    /**
     * Null, unlike Compose's companion.
     */
    @Real("Companion") androidx.compose.foundation.layout.WindowInsets.Companion a = null;
}
