package androidx.compose.foundation.layout;

import remap.Real;

/** androidx.compose.foundation.layout.SizeKt (shadow: our Java imports the real class but calls R8's member names) */
@Real("androidx.compose.foundation.layout.SizeKt")
public class SizeKt {
    @Real("size-3ABfNKs") public static androidx.compose.ui.Modifier size(androidx.compose.ui.Modifier modifier, float size) { throw null; }
}
