package U;

import remap.Real;

/** androidx.compose.runtime.CompositionLocalMap */
@Real("androidx.compose.runtime.CompositionLocalMap")
public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap, runtime.CompositionLocalMap {
}
