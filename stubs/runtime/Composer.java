package runtime;

import remap.Real;

/** androidx.compose.runtime.Composer */
@Real("androidx.compose.runtime.Composer")
public interface Composer extends U.Composer {
}
