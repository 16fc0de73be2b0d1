/*
 * Both factories throw NullPointerException in this stub, while the Compose runtime returns a
 * composable lambda.
 */
package c0;

import remap.Real;

/** androidx.compose.runtime.internal.ComposableLambdaKt */
@Real("androidx.compose.runtime.internal.ComposableLambdaKt")
public class g_2 {
    @Real("composableLambdaInstance") public static b_2 b(int key, boolean tracked, Object block) { throw null; }
    @Real("rememberComposableLambda") public static b_2 d(int key, boolean tracked, Object block, androidx.compose.runtime.Composer composer, int changed) { throw null; }
}
