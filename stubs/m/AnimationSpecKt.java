/*
 * Throws NullPointerException here instead of returning a SpringSpec.
 */
package m;

import remap.Real;

/** androidx.compose.animation.core.AnimationSpecKt */
@Real("androidx.compose.animation.core.AnimationSpecKt")
public class AnimationSpecKt {
    @Real("spring$default") public static SpringSpec j(float dampingRatio, float stiffness, Object visibilityThreshold, int mask, Object marker) { throw null; }
}
