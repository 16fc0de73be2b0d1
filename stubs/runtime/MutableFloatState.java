package runtime;

import remap.Real;

/** androidx.compose.runtime.MutableFloatState */
@Real("androidx.compose.runtime.MutableFloatState")
public interface MutableFloatState extends U.MutableFloatState {
}
