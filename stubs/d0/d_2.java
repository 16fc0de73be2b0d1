/*
 * Throws NullPointerException here, while Compose returns the saved state.
 */
package d0;

import remap.Real;

/** androidx.compose.runtime.saveable.RememberSaveableKt */
@Real("androidx.compose.runtime.saveable.RememberSaveableKt")
public class d_2 {
    @Real("rememberSaveable") public static Object d(Object[] inputs, kotlin.jvm.functions.Function0 init, androidx.compose.runtime.Composer composer, int changed) { throw null; }
}
