/*
 * Every method throws NullPointerException, unlike Compose's lambda factories.
 */
package c0;

import remap.Real;

/** androidx.compose.runtime.internal.ComposableLambdaKt */
@Real("androidx.compose.runtime.internal.ComposableLambdaKt")
public class ComposableLambdaKt {
    public static ComposableLambda composableLambdaInstance(int key, boolean tracked, Object block) { throw null; }
    @Real("rememberComposableLambda") public static androidx.compose.runtime.internal.ComposableLambda d(int key, boolean tracked, Object block, androidx.compose.runtime.Composer composer, int changed) { throw null; }
    @Real("composableLambdaInstance") public static ComposableLambda b(int key, boolean tracked, Object block) { throw null; }
}
