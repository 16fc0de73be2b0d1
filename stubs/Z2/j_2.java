package Z2;

import java.io.File;
import java.nio.charset.Charset;
import remap.Real;

/** kotlin.io.FilesKt */
@Real("kotlin.io.FilesKt")
public final class j_2 {
    /**
     * Throws NullPointerException instead of writing the text.
     */
    @Real("writeText$default") public static void i(File file, String text, Charset charset, int mask, Object marker) { throw null; }
}
