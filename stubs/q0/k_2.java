/*
 * The constructor throws NullPointerException instead of building a Stroke.
 */
package q0;

import androidx.compose.ui.graphics.PathEffect;
import kotlin.jvm.internal.DefaultConstructorMarker;
import remap.Real;

/** androidx.compose.ui.graphics.drawscope.Stroke */
@Real("androidx.compose.ui.graphics.drawscope.Stroke")
public class k_2 extends DrawStyle {
    public k_2(float width, float miter, int cap, int join, PathEffect pathEffect, int mask, DefaultConstructorMarker marker) { throw null; }
}
