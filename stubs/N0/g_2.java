package N0;

import remap.Real;

/** androidx.compose.ui.semantics.Role (value class: box-impl wraps the int) */
@Real("androidx.compose.ui.semantics.Role")
public class g_2 {
    /**
     * Throws, unlike Kotlin's boxing; b stays null.
     */
    @Real("box-impl") public static g_2 j(int value) { throw null; }
    @Real("Companion") public static a_2 b;

    /** androidx.compose.ui.semantics.Role.Companion */
    @Real("androidx.compose.ui.semantics.Role$Companion")
    public static class a_2 {
        @Real("getRadioButton-o7Vup1c") public int f() { throw null; }
    }
}
