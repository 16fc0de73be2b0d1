package androidx.compose.ui.unit;

import remap.Real;

/** androidx.compose.ui.unit.Density (shadow: our Java calls the mangled toPx by its short name) */
@Real("androidx.compose.ui.unit.Density")
public interface Density {
    @Real("toPx-0680j_4") default float toPx(float dp) { throw null; }
    float getDensity();
    float getFontScale();
}
