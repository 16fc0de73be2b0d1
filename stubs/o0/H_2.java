package o0;

import remap.Real;

/** androidx.compose.ui.graphics.Color (value class: the static members take the packed long) */
@Real("androidx.compose.ui.graphics.Color")
public class H_2 {
    @Real("box-impl") public static H_2 h(long value) { throw null; }
}
