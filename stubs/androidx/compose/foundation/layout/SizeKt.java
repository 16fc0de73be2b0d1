package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import remap.Real;

/** androidx.compose.foundation.layout.SizeKt (a shadow: the code imports the real class but calls R8's names) */
@Real("androidx.compose.foundation.layout.SizeKt")
public class SizeKt {
    @Real("fillMaxWidth$default") public static Modifier h(Modifier modifier, float fraction, int mask, Object marker) { throw null; }
}
