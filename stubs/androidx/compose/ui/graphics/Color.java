package androidx.compose.ui.graphics;

import remap.Real;

/** androidx.compose.ui.graphics.Color (shadow: value class boxed and unboxed by our Java under short names) */
@Real("androidx.compose.ui.graphics.Color")
public class Color {
    @Real("box-impl") public static Color box(long value) { throw null; }
    @Real("unbox-impl") public long unbox() { throw null; }
}
