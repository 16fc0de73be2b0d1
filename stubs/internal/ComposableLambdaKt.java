/*
 * Throws NullPointerException here, unlike the Compose runtime.
 */
package internal;

import remap.Real;

/** androidx.compose.runtime.internal.ComposableLambdaKt */
@Real("androidx.compose.runtime.internal.ComposableLambdaKt")
public class ComposableLambdaKt {
    public static ComposableLambda composableLambdaInstance(int key, boolean tracked, Object block) { throw null; }
}
