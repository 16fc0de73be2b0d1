package U;

import remap.Real;

/** androidx.compose.runtime.CompositionLocalMap (U.I_2, the type Composer.K() returns, extends it) */
@Real("androidx.compose.runtime.CompositionLocalMap")
public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
