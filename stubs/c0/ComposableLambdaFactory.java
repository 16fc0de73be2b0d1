/*
 * d throws NullPointerException, unlike Compose's rememberComposableLambda.
 */
package c0;

import remap.Real;

/** androidx.compose.runtime.internal.ComposableLambdaKt */
@Real("androidx.compose.runtime.internal.ComposableLambdaKt")
public class ComposableLambdaFactory {
    @Real("rememberComposableLambda") public static ComposableLambda d(int key, boolean tracked, Object block, androidx.compose.runtime.Composer composer, int changed) { throw null; }
}
