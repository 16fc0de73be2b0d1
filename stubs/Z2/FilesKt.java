package Z2;

import java.io.File;
import remap.Real;

/** kotlin.io.FilesKt */
@Real("kotlin.io.FilesKt")
public final class FilesKt {
    /**
     * All four throw NullPointerException instead of touching files.
     */
    @Real("deleteRecursively") public static boolean t(File file) { throw null; }
    @Real("getExtension") public static String u(File file) { throw null; }
    public static void writeBytes(File file, byte[] array) { throw null; }
    public static boolean deleteRecursively(File file) { throw null; }
}
