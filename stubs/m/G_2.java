/*
 * Both getters throw NullPointerException, unlike the Compose easings.
 */
package m;

import remap.Real;

/** androidx.compose.animation.core.EasingKt */
@Real("androidx.compose.animation.core.EasingKt")
public class G_2 {
    @Real("getFastOutSlowInEasing") public static E_2 c() { throw null; }
    @Real("getLinearEasing") public static E_2 d() { throw null; }
}
