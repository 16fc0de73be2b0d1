/*
 * Both methods throw NullPointerException instead of loading the string.
 */
package res;

import androidx.compose.runtime.Composer;
import remap.Real;

/** androidx.compose.ui.res.StringResources_androidKt */
@Real("androidx.compose.ui.res.StringResources_androidKt")
public class StringResources_androidKt {
    @Real("stringResource") public static String b(int id, Composer composer, int changed) { throw null; }
    public static String stringResource(int id, Composer composer, int changed) { throw null; }
}
