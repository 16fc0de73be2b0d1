package u;

import remap.Real;

/** androidx.compose.foundation.layout.Arrangement (an alias of u.d_2) */
@Real("androidx.compose.foundation.layout.Arrangement")
public class Arrangement extends d_2 {
}
