package E0;

import remap.Real;

/** androidx.compose.ui.layout.MeasurePolicy */
@Real("androidx.compose.ui.layout.MeasurePolicy")
public interface B_2 extends androidx.compose.ui.layout.MeasurePolicy {
}
