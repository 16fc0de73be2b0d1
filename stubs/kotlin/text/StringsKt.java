package kotlin.text;

import remap.Real;

/** kotlin.text.StringsKt (shadow: javac cannot call the real class's synthetic $default members) */
@Real("kotlin.text.StringsKt")
public class StringsKt {
    public static boolean isBlank(CharSequence text) { throw null; }
    public static boolean startsWith$default(String text, String prefix, boolean ignoreCase, int mask, Object marker) { throw null; }
    public static String replace$default(String text, char oldChar, char newChar, boolean ignoreCase, int mask, Object marker) { throw null; }
}
