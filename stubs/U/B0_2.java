package U;

import remap.Real;

/** androidx.compose.runtime.MutableState */
@Real("androidx.compose.runtime.MutableState")
public interface B0_2<T> extends MutableState<T> {
}
