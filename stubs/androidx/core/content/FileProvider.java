package androidx.core.content;

import remap.Real;

/** androidx.core.content.FileProvider (shadow: our Java calls R8's name of getUriForFile) */
@Real("androidx.core.content.FileProvider")
public class FileProvider {
    @Real("getUriForFile") public static android.net.Uri h(android.content.Context context, String authority, java.io.File file) { throw null; }
}
