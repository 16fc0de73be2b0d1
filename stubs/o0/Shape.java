package o0;

import remap.Real;

/** androidx.compose.ui.graphics.Shape: the single abstract method under R8's name (Remap renames our overrides). */
@Real("androidx.compose.ui.graphics.Shape")
public interface Shape {
    @Real("createOutline-Pq9zytI") Outline a(long size, c1.LayoutDirection layoutDirection, c1.Density density);
}
