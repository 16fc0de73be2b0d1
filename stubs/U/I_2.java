package U;

import remap.Real;

/** androidx.compose.runtime.CompositionLocalMap */
@Real("androidx.compose.runtime.CompositionLocalMap")
public interface I_2 extends androidx.compose.runtime.CompositionLocalMap, CompositionLocalMap {
}
