package n0;

import remap.Real;

/** androidx.compose.ui.geometry.Offset */
@Real("androidx.compose.ui.geometry.Offset")
public class Offset {
    @Real("equals-impl0") public static boolean j(long first, long second) { throw null; }

    @Real("hashCode-impl") public static int o(long value) { throw null; }

    @Real("toString-impl") public static String s(long value) { throw null; }
}
