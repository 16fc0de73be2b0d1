package c0;

import remap.Real;

/** androidx.compose.runtime.internal.ComposableLambda (a Function2 and a Function3 among others) */
@Real("androidx.compose.runtime.internal.ComposableLambda")
public interface ComposableLambda extends b3.Function2, b3.Function3 {
}
