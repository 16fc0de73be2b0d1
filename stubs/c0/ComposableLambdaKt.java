package c0;

import remap.Real;

/** androidx.compose.runtime.internal.ComposableLambdaKt */
@Real("androidx.compose.runtime.internal.ComposableLambdaKt")
public class ComposableLambdaKt {
    @Real("rememberComposableLambda") public static androidx.compose.runtime.internal.ComposableLambda d(int key, boolean tracked, Object block, androidx.compose.runtime.Composer composer, int changed) { throw null; }
}
