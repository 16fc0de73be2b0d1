/*
 * Throws NullPointerException here, while Compose packs both dimensions.
 */
package c1;

import remap.Real;

/** androidx.compose.ui.unit.DpKt */
@Real("androidx.compose.ui.unit.DpKt")
public class i_2 {
    @Real("DpSize-YgX7TsA") public static long a(float width, float height) { throw null; }
}
