package E0;

import remap.Real;

/** androidx.compose.ui.layout.MeasurePolicy (a second name of E0.B_2) */
@Real("androidx.compose.ui.layout.MeasurePolicy")
public interface MeasurePolicy extends B_2 {
}
