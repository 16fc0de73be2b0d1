/*
 * Each function throws NullPointerException here, while Kotlin's take("hello", 2) returns "he" and
 * drop("hello", 2) returns "llo".
 */
package k3;

import java.util.List;
import remap.Real;

/** kotlin.text.StringsKt */
@Real("kotlin.text.StringsKt")
public class n_2 {
    @Real("toIntOrNull") public static Integer o(String text) { throw null; }
    @Real("split$default") public static List v0(CharSequence text, char[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) { throw null; }
    @Real("startsWith$default") public static boolean F(String text, String prefix, boolean ignoreCase, int mask, Object marker) { throw null; }
    @Real("trim") public static CharSequence I0(CharSequence text) { throw null; }
    @Real("trimEnd") public static CharSequence K0(CharSequence text) { throw null; }
    @Real("drop") public static String M0(String text, int n) { throw null; }
    @Real("take") public static String O0(String text, int n) { throw null; }
    @Real("isBlank") public static boolean Z(CharSequence text) { throw null; }
    @Real("toFloatOrNull") public static Float n(String text) { throw null; }
}
