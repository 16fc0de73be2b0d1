package w1;

import remap.Real;

/** androidx.lifecycle.compose.LocalLifecycleOwnerKt */
@Real("androidx.lifecycle.compose.LocalLifecycleOwnerKt")
public class b_2 {
    /**
     * Throws, unlike Compose.
     */
    @Real("getLocalLifecycleOwner") public static androidx.compose.runtime.ProvidableCompositionLocal c() { throw null; }
}
