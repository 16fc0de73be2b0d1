/*
 * Throws NullPointerException, unlike Compose's BackHandler.
 */
package c;

import remap.Real;

/** androidx.activity.compose.BackHandlerKt */
@Real("androidx.activity.compose.BackHandlerKt")
public class d_2 {
    @Real("BackHandler") public static void a(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) { throw null; }
}
