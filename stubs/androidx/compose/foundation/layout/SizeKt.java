package androidx.compose.foundation.layout;

import remap.Real;

/** androidx.compose.foundation.layout.SizeKt (shadow: our Java imports the real class but calls R8's member names) */
@Real("androidx.compose.foundation.layout.SizeKt")
public class SizeKt {
    @Real("size-3ABfNKs") public static androidx.compose.ui.Modifier size(androidx.compose.ui.Modifier modifier, float size) { throw null; }
    @Real("size-3ABfNKs") public static androidx.compose.ui.Modifier s(androidx.compose.ui.Modifier modifier, float size) { throw null; }
    @Real("width-3ABfNKs") public static androidx.compose.ui.Modifier x(androidx.compose.ui.Modifier modifier, float width) { throw null; }
    @Real("height-3ABfNKs") public static androidx.compose.ui.Modifier i(androidx.compose.ui.Modifier modifier, float height) { throw null; }
}
