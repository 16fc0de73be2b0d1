package Q;

import remap.Real;

/** androidx.compose.material3.Typography */
@Real("androidx.compose.material3.Typography")
public class Typography {
    @Real("getBodyMedium") public Q0.TextStyle e() { throw null; }
}
