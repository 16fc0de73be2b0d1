package U0;

import remap.Real;

/** androidx.compose.ui.text.font.FontWeight */
@Real("androidx.compose.ui.text.font.FontWeight")
public class FontWeight {
    public FontWeight(int weight) { throw null; }
}
