package Q;

import remap.Real;

/** androidx.compose.material3.ContentColorKt */
@Real("androidx.compose.material3.ContentColorKt")
public class ContentColorKt {
    /**
     * Throws; Compose returns the composition local.
     */
    @Real("getLocalContentColor") public static U.ProvidableCompositionLocal a() { throw null; }
}
