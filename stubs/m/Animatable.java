/*
 * The constructor throws NullPointerException, unlike the Compose one.
 */
package m;

import remap.Real;

/** androidx.compose.animation.core.Animatable */
@Real("androidx.compose.animation.core.Animatable")
public class Animatable {
    public Animatable(Object initialValue, androidx.compose.animation.core.TwoWayConverter typeConverter, Object visibilityThreshold, String label, int mask, c3.DefaultConstructorMarker marker) { throw null; }
}
