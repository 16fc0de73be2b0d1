package o0;

import remap.Real;

/** androidx.compose.ui.graphics.Color (value class: the static members take the packed long) */
@Real("androidx.compose.ui.graphics.Color")
public final class Color {
    @Real("box-impl") public static Color h(long value) { throw null; }

    @Real("copy-wmQWz5c$default") public static long l(long color, float alpha, float red, float green, float blue, int mask, Object marker) { throw null; }

    @Real("equals-impl0") public static boolean n(long first, long second) { throw null; }

    @Real("getAlpha-impl") public static float o(long color) { throw null; }

    @Real("hashCode-impl") public static int t(long color) { throw null; }

    @Real("toString-impl") public static String u(long color) { throw null; }

    @Real("unbox-impl") public long v() { throw null; }
    @Real("Companion") public static H_2.a_2 b;
    /** androidx.compose.ui.graphics.Color.Companion (the name WelcomeReelSlot gives the type of b; H_2.a_2 extends it) */
    @Real("androidx.compose.ui.graphics.Color$Companion")
    public static class Companion {
        @Real("getWhite-0d7_KjU") public long g() { throw null; }
    }
}
