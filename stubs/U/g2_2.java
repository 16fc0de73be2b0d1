package U;

import remap.Real;

/** androidx.compose.runtime.State */
@Real("androidx.compose.runtime.State")
public interface g2_2<T> extends androidx.compose.runtime.State<T> {
}
