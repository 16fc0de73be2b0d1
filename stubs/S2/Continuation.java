package S2;

import remap.Real;

/** kotlin.coroutines.Continuation */
@Real("kotlin.coroutines.Continuation")
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
