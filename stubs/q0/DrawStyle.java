package q0;

import remap.Real;

/** androidx.compose.ui.graphics.drawscope.DrawStyle (a Kotlin sealed class, so the stubs of its subclasses extend this stub) */
@Real("androidx.compose.ui.graphics.drawscope.DrawStyle")
public abstract class DrawStyle {
}
