package U0;

import remap.Real;

/** androidx.compose.ui.text.font.GenericFontFamily */
@Real("androidx.compose.ui.text.font.GenericFontFamily")
public class GenericFontFamily extends FontFamily {
}
