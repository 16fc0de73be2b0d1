package U;

import remap.Real;

/** androidx.compose.runtime.DisposableEffectResult: the real dispose is the abstract method. */
@Real("androidx.compose.runtime.DisposableEffectResult")
public interface W_2 extends androidx.compose.runtime.DisposableEffectResult {
}
