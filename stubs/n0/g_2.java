package n0;

import remap.Real;

/** androidx.compose.ui.geometry.Rect */
@Real("androidx.compose.ui.geometry.Rect")
public class g_2 {
}
