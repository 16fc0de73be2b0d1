package U;

import remap.Real;

/** androidx.compose.runtime.DisposableEffectResult: the real dispose is the abstract method; the alias is the name R8 gave it. */
@Real("androidx.compose.runtime.DisposableEffectResult")
public interface W_2 extends androidx.compose.runtime.DisposableEffectResult {
    @Real("dispose") default void a() { throw null; }
}
