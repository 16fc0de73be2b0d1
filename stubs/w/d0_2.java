package w;

import remap.Real;

/** androidx.compose.foundation.lazy.grid.LazyGridState */
@Real("androidx.compose.foundation.lazy.grid.LazyGridState")
public class d0_2 {
    /**
     * Throws, unlike Compose.
     */
    @Real("isScrollInProgress") public boolean a() { throw null; }
}
