/*
 * a throws NullPointerException, while Compose's ShaderBrush wraps the shader in a brush.
 */
package o0;

import remap.Real;

/** androidx.compose.ui.graphics.BrushKt */
@Real("androidx.compose.ui.graphics.BrushKt")
public class A_2 {
    @Real("ShaderBrush") public static androidx.compose.ui.graphics.ShaderBrush a(android.graphics.Shader shader) { throw null; }
}
