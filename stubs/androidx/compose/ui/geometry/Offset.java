package androidx.compose.ui.geometry;

import remap.Real;

/** androidx.compose.ui.geometry.Offset (shadow: value class, the static members take the packed long; our Java calls them by short names) */
@Real("androidx.compose.ui.geometry.Offset")
public class Offset {
    @Real("constructor-impl") public static long pack(long packedValue) { throw null; }
    @Real("Companion") public static Companion Companion;
    /** androidx.compose.ui.geometry.Offset$Companion */
    @Real("androidx.compose.ui.geometry.Offset$Companion")
    public static class Companion {
        @Real("getUnspecified-F1C5BW0") public long getUnspecified() { throw null; }
    }
    public final long getPackedValue() { throw null; }
}
