package q0;

import remap.Real;

/** androidx.compose.ui.graphics.drawscope.DrawStyle (a Kotlin sealed class, so the stubs of its subclasses extend this stub) */
/** androidx.compose.ui.graphics.drawscope.DrawStyle (a sealed class: its stub subclasses are the stub Stroke aliases) */
@Real("androidx.compose.ui.graphics.drawscope.DrawStyle")
public abstract class DrawStyle {
}
