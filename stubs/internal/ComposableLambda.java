package internal;

import androidx.compose.runtime.Composer;
import remap.Real;

/** androidx.compose.runtime.internal.ComposableLambda: the stub function interfaces meet the real one here. */
@Real("androidx.compose.runtime.internal.ComposableLambda")
public interface ComposableLambda extends androidx.compose.runtime.internal.ComposableLambda, functions.Function2<Composer, Integer, Object>, functions.Function3<Object, Composer, Integer, Object> {
}
