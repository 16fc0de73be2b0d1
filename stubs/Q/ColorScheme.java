package Q;

import remap.Real;

/** androidx.compose.material3.ColorScheme (colour getters return the packed long) */
@Real("androidx.compose.material3.ColorScheme")
public class ColorScheme {
    @Real("getError-0d7_KjU") public long o() { throw null; }
}
