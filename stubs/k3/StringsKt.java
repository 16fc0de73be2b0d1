/*
 * Every function throws NullPointerException here, while Kotlin's return results; for example,
 * toIntOrNull gives null for "abc", and removeSuffix("file.txt", ".txt") gives "file".
 */
package k3;

import java.util.List;
import remap.Real;

/** kotlin.text.StringsKt */
@Real("kotlin.text.StringsKt")
public final class StringsKt {
    @Real("startsWith$default") public static boolean F(String text, String prefix, boolean ignoreCase, int mask, Object marker) { throw null; }

    @Real("toFloatOrNull") public static Float n(String text) { throw null; }

    @Real("toIntOrNull") public static Integer o(String text) { throw null; }

    @Real("removePrefix") public static String o0(String text, CharSequence prefix) { throw null; }

    @Real("removeSuffix") public static String p0(String text, CharSequence suffix) { throw null; }

    @Real("split$default") public static List v0(CharSequence text, char[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) { throw null; }
    public static Float toFloatOrNull(String text) { throw null; }
    @Real("isBlank") public static boolean Z(CharSequence text) { throw null; }
    @Real("trim") public static CharSequence I0(CharSequence text) { throw null; }
    @Real("trim") public static String J0(String text, char... chars) { throw null; }
    @Real("trimEnd") public static String L0(String text, char... chars) { throw null; }
    @Real("replace$default") public static String z(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) { throw null; }
    public static String removePrefix(String text, CharSequence prefix) { throw null; }
    public static CharSequence trim(CharSequence text) { throw null; }
    public static String trimEnd(String text, char... chars) { throw null; }
    public static String substringBefore$default(String text, char delimiter, String missing, int mask, Object marker) { throw null; }
}
