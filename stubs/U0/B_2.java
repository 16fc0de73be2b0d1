package U0;

import remap.Real;

/** androidx.compose.ui.text.font.FontWeight under a second R8 name (U0.FontWeight is the canonical stub) */
@Real("androidx.compose.ui.text.font.FontWeight")
public class B_2 extends FontWeight {
    B_2() { super(0); throw null; }
    @Real("Companion") public static a_3 p;
    /** androidx.compose.ui.text.font.FontWeight.Companion */
    @Real("androidx.compose.ui.text.font.FontWeight$Companion")
    public static class a_3 {
        @Real("getMedium") public B_2 c() { throw null; }
    }
}
