package k3;

import java.util.List;
import remap.Real;

/** kotlin.text.StringsKt */
@Real("kotlin.text.StringsKt")
public class n_2 {
    @Real("toIntOrNull") public static Integer o(String text) { throw null; }
    @Real("split$default") public static List v0(CharSequence text, char[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) { throw null; }
}
