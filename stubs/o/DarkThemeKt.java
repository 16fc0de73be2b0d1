/*
 * a throws NullPointerException, while Compose's isSystemInDarkTheme reports the system dark mode.
 */
package o;

import remap.Real;

/** androidx.compose.foundation.DarkThemeKt */
@Real("androidx.compose.foundation.DarkThemeKt")
public class DarkThemeKt {
    @Real("isSystemInDarkTheme") public static boolean a(androidx.compose.runtime.Composer composer, int changed) { throw null; }
}
