package U0;

import remap.Real;

/** androidx.compose.ui.text.font.FontFamily */
@Real("androidx.compose.ui.text.font.FontFamily")
public class FontFamily {
}
