package c0;

import androidx.compose.runtime.Composer;
import remap.Real;

/** androidx.compose.runtime.internal.ComposableLambda: the stub function interfaces meet the real one here. */
@Real("androidx.compose.runtime.internal.ComposableLambda")
public interface b_2 extends androidx.compose.runtime.internal.ComposableLambda, b3.p_2<Composer, Integer, Object>, b3.q_2<Object, Composer, Integer, Object> {
}
