package O2;

import remap.Real;

/** kotlin.LazyKt */
@Real("kotlin.LazyKt")
public class LazyKt {
    /**
     * Throws; Kotlin returns a lazy holder.
     */
    @Real("lazy") public static <T> Lazy<T> b(kotlin.jvm.functions.Function0<? extends T> initializer) { throw null; }
    public static <T> Lazy<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) { throw null; }
}
