package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import remap.Real;

/** androidx.compose.foundation.layout.SizeKt (a shadow: the code imports the real class but calls R8's names) */
@Real("androidx.compose.foundation.layout.SizeKt")
public class SizeKt {
    @Real("size-3ABfNKs") public static Modifier s(Modifier modifier, float size) { throw null; }
    @Real("requiredSize-3ABfNKs") public static Modifier m(Modifier modifier, float size) { throw null; }
}
