/*
 * The constructor throws NullPointerException, unlike Compose's Stroke.
 */
package q0;

import remap.Real;

/** androidx.compose.ui.graphics.drawscope.Stroke */
@Real("androidx.compose.ui.graphics.drawscope.Stroke")
public class Stroke extends DrawStyle {
    public Stroke(float width, float miter, int cap, int join, androidx.compose.ui.graphics.PathEffect pathEffect, int mask, c3.DefaultConstructorMarker marker) { throw null; }
}
