package Q0;

import remap.Real;

/** androidx.compose.ui.text.TextStyle */
@Real("androidx.compose.ui.text.TextStyle")
public class TextStyle {
}
