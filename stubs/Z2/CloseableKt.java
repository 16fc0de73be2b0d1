package Z2;

import remap.Real;

/** kotlin.io.CloseableKt */
@Real("kotlin.io.CloseableKt")
public class CloseableKt {
    /**
     * Throws NullPointerException instead of closing.
     */
    @Real("closeFinally") public static void a(java.io.Closeable closeable, Throwable cause) { throw null; }
}
