package runtime;

import remap.Real;

/** androidx.compose.runtime.ScopeUpdateScope */
@Real("androidx.compose.runtime.ScopeUpdateScope")
public interface ScopeUpdateScope extends U.A1_2 {
}
