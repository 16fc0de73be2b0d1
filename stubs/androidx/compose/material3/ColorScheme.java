package androidx.compose.material3;

import remap.Real;

/** androidx.compose.material3.ColorScheme (shadow: our Java calls R8's getter names; Q.ColorScheme declares them) */
@Real("androidx.compose.material3.ColorScheme")
public class ColorScheme extends Q.ColorScheme {
    @Real("getPrimary-0d7_KjU") public long getPrimary() { throw null; }
}
