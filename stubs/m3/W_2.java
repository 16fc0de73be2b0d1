package m3;

import remap.Real;

/** kotlinx.coroutines.Dispatchers: R8's names for its static dispatcher getters. */
@Real("kotlinx.coroutines.Dispatchers")
public class W_2 {
    @Real("getDefault") public static kotlinx.coroutines.CoroutineDispatcher a() { throw null; }
    @Real("getIO") public static kotlinx.coroutines.CoroutineDispatcher b() { throw null; }
}
