package Z2;

import remap.Real;

/** kotlin.io.ByteStreamsKt */
@Real("kotlin.io.ByteStreamsKt")
public class ByteStreamsKt {
    /**
     * Throws NullPointerException instead of copying the stream.
     */
    public static long copyTo$default(java.io.InputStream in, java.io.OutputStream out, int bufferSize, int mask, Object marker) { throw null; }
}
