package m;

import remap.Real;

/** androidx.compose.animation.core.Easing: the real member is the abstract transform; the alias is the name R8 gave it. */
@Real("androidx.compose.animation.core.Easing")
public interface E_2 extends androidx.compose.animation.core.Easing {
    @Real("transform") default float a(float fraction) { throw null; }
}
