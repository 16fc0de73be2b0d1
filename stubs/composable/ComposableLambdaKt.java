/*
 * Both factories throw NullPointerException here, unlike the Compose runtime.
 */
package composable;

import remap.Real;

/** androidx.compose.runtime.internal.ComposableLambdaKt */
@Real("androidx.compose.runtime.internal.ComposableLambdaKt")
public class ComposableLambdaKt {
    @Real("composableLambdaInstance") public static c0.b_2 b(int key, boolean tracked, Object block) { throw null; }
    @Real("rememberComposableLambda") public static c0.b_2 d(int key, boolean tracked, Object block, androidx.compose.runtime.Composer composer, int changed) { throw null; }
}
