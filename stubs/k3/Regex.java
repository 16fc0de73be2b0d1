/*
 * Both members throw NullPointerException, unlike Kotlin's Regex.
 */
package k3;

import remap.Real;

/** kotlin.text.Regex */
@Real("kotlin.text.Regex")
public class Regex {
    public Regex(String pattern) { throw null; }
    public final String replace(CharSequence input, String replacement) { throw null; }
}
