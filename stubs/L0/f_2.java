package L0;

import remap.Real;

/** androidx.compose.ui.res.StringResources_androidKt */
@Real("androidx.compose.ui.res.StringResources_androidKt")
public class f_2 {
    @Real("stringResource") public static String b(int id, androidx.compose.runtime.Composer composer, int changed) { throw null; }
}
