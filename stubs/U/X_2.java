package U;

import remap.Real;

/** androidx.compose.runtime.DisposableEffectScope */
@Real("androidx.compose.runtime.DisposableEffectScope")
public class X_2 {
}
