package L0;

import androidx.compose.runtime.Composer;
import remap.Real;

/** androidx.compose.ui.res.StringResources_androidKt */
@Real("androidx.compose.ui.res.StringResources_androidKt")
public class f_2 {
    /**
     * Throws; Compose returns the resource text.
     */
    @Real("stringResource") public static String b(int id, Composer composer, int changed) { throw null; }

    @Real("stringResource") public static String c(int id, Object[] formatArgs, Composer composer, int changed) { throw null; }
}
