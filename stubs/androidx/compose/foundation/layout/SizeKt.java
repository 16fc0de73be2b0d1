/*
 * Every method, including the unannotated fillMaxSize$default, throws NullPointerException,
 * whereas Compose's size, width, height, fill and required-size functions each return a modifier.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import remap.Real;

/** androidx.compose.foundation.layout.SizeKt (a shadow: the code imports the real class but calls R8's names) */
@Real("androidx.compose.foundation.layout.SizeKt")
public class SizeKt {
    @Real("size-3ABfNKs") public static androidx.compose.ui.d_2 s(Modifier modifier, float size) { throw null; }
    @Real("requiredSize-3ABfNKs") public static androidx.compose.ui.d_2 m(Modifier modifier, float size) { throw null; }
    @Real("defaultMinSize-VpY3zN4$default") public static androidx.compose.ui.d_2 b(androidx.compose.ui.Modifier modifier, float minWidth, float minHeight, int mask, Object marker) { throw null; }
    @Real("height-3ABfNKs") public static androidx.compose.ui.d_2 i(androidx.compose.ui.Modifier modifier, float height) { throw null; }
    @Real("fillMaxSize$default") public static androidx.compose.ui.d_2 f(androidx.compose.ui.Modifier modifier, float fraction, int mask, Object marker) { throw null; }
    @Real("size-3ABfNKs") public static androidx.compose.ui.d_2 size(androidx.compose.ui.Modifier modifier, float size) { throw null; }
    @Real("width-3ABfNKs") public static androidx.compose.ui.d_2 x(androidx.compose.ui.Modifier modifier, float width) { throw null; }
    @Real("size-VpY3zN4") public static androidx.compose.ui.d_2 u(androidx.compose.ui.Modifier modifier, float width, float height) { throw null; }
    @Real("fillMaxWidth$default") public static androidx.compose.ui.d_2 h(androidx.compose.ui.Modifier modifier, float fraction, int mask, Object marker) { throw null; }
    @Real("requiredSize-VpY3zN4") public static androidx.compose.ui.d_2 o(androidx.compose.ui.Modifier modifier, float width, float height) { throw null; }
    public static androidx.compose.ui.d_2 fillMaxSize$default(androidx.compose.ui.Modifier modifier, float fraction, int mask, Object marker) { throw null; }
}
