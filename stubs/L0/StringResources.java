package L0;

import remap.Real;

/** androidx.compose.ui.res.StringResources_androidKt (a second name of L0.StringResources_androidKt, which is final) */
@Real("androidx.compose.ui.res.StringResources_androidKt")
public class StringResources {
    @Real("stringResource") public static String b(int id, androidx.compose.runtime.Composer composer, int changed) { throw null; }
}
