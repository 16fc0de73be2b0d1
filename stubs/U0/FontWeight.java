package U0;

import remap.Real;

/** androidx.compose.ui.text.font.FontWeight */
@Real("androidx.compose.ui.text.font.FontWeight")
public class FontWeight {
    /**
     * The constructor throws NullPointerException; Companion stays null and its getter throws.
     */
    public FontWeight(int weight) { throw null; }
    @Real("Companion") public static a_2 p;
    /** androidx.compose.ui.text.font.FontWeight.Companion */
    @Real("androidx.compose.ui.text.font.FontWeight$Companion") public static class a_2 { @Real("getBold") public FontWeight a() { throw null; } }
}
