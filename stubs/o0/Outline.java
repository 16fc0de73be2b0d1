/*
 * Both constructors throw NullPointerException instead of building an outline.
 */
package o0;

import remap.Real;

/** androidx.compose.ui.graphics.Outline */
@Real("androidx.compose.ui.graphics.Outline")
public abstract class Outline {
    /** androidx.compose.ui.graphics.Outline$Rounded */
    @Real("androidx.compose.ui.graphics.Outline$Rounded")
    public static class Rounded extends Outline {
        public Rounded(n0.RoundRect roundRect) { throw null; }
    }

    /** androidx.compose.ui.graphics.Outline$Rectangle */
    @Real("androidx.compose.ui.graphics.Outline$Rectangle")
    public static class Rectangle extends Outline {
        public Rectangle(n0.g_2 rect) { throw null; }
    }
}
