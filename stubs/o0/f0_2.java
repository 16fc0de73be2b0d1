package o0;

import remap.Real;

/** androidx.compose.ui.graphics.Paint: the real setters stay the abstract methods; the aliases are the names R8 gave them. */
@Real("androidx.compose.ui.graphics.Paint")
public interface f0_2 extends androidx.compose.ui.graphics.Paint {
    @Real("setAlpha") default void f(float alpha) { throw null; }
}
