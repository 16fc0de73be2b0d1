package c1;

import remap.Real;

/** androidx.compose.ui.unit.LayoutDirection */
@Real("androidx.compose.ui.unit.LayoutDirection")
public class LayoutDirection {
}
