package Q0;

import remap.Real;

/** androidx.compose.ui.text.TextLayoutResult */
@Real("androidx.compose.ui.text.TextLayoutResult")
public class TextLayoutResult {
    /**
     * Throws NullPointerException instead of returning the laid-out size.
     */
    @Real("getSize-YbymL2g") public long B() { throw null; }
}
