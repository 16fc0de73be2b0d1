/*
 * Every call throws NullPointerException, where Compose's spring$default returns a SpringSpec.
 */
package m;

import remap.Real;

/** androidx.compose.animation.core.AnimationSpecKt */
@Real("androidx.compose.animation.core.AnimationSpecKt")
public class l_2 {
    @Real("spring$default") public static k0_2 j(float dampingRatio, float stiffness, Object visibilityThreshold, int mask, Object marker) { throw null; }
}
