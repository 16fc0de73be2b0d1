package L0;

import U.Composer;
import remap.Real;

/** androidx.compose.ui.res.StringResources_androidKt */
@Real("androidx.compose.ui.res.StringResources_androidKt")
public final class StringResources_androidKt {
    /**
     * Throws here; Compose returns the resource's string.
     */
    @Real("stringResource") public static String b(int id, Composer composer, int changed) { throw null; }

    @Real("stringResource") public static String c(int id, Object[] formatArgs, Composer composer, int changed) { throw null; }

    public static String stringResource(int id, Composer composer, int changed) { throw null; }
}
