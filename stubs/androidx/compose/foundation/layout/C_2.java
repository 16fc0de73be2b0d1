/*
 * Every method throws NullPointerException, whereas Compose's sizing functions return a modifier.
 */
package androidx.compose.foundation.layout;

import remap.Real;

/** androidx.compose.foundation.layout.SizeKt */
@Real("androidx.compose.foundation.layout.SizeKt")
public class C_2 {
    @Real("fillMaxSize$default") public static androidx.compose.ui.d_2 f(androidx.compose.ui.Modifier modifier, float fraction, int mask, Object marker) { throw null; }
    @Real("fillMaxWidth$default") public static androidx.compose.ui.d_2 h(androidx.compose.ui.Modifier modifier, float fraction, int mask, Object marker) { throw null; }
    @Real("height-3ABfNKs") public static androidx.compose.ui.d_2 i(androidx.compose.ui.Modifier modifier, float height) { throw null; }
    @Real("size-3ABfNKs") public static androidx.compose.ui.d_2 s(androidx.compose.ui.Modifier modifier, float size) { throw null; }
    @Real("size-VpY3zN4") public static androidx.compose.ui.d_2 u(androidx.compose.ui.Modifier modifier, float width, float height) { throw null; }
}
