/*
 * Both members throw NullPointerException, unlike Kotlin's Regex.
 */
package k3;

import java.util.List;
import remap.Real;

/** kotlin.text.Regex */
@Real("kotlin.text.Regex")
public class l_2 {
    public l_2(String pattern) { throw null; }
    @Real("split") public final List f(CharSequence input, int limit) { throw null; }
}
