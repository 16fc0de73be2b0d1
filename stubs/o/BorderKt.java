package o;

import remap.Real;

/** androidx.compose.foundation.BorderKt (an alias of o.k_2) */
@Real("androidx.compose.foundation.BorderKt")
public class BorderKt extends k_2 {
}
