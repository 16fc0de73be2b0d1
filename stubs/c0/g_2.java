package c0;

import remap.Real;

/** androidx.compose.runtime.internal.ComposableLambdaKt */
@Real("androidx.compose.runtime.internal.ComposableLambdaKt")
public class g_2 {
    @Real("composableLambdaInstance") public static b_2 b(int key, boolean tracked, Object block) { throw null; }
}
