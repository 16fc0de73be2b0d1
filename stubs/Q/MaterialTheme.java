package Q;

import U.Composer;
import remap.Real;

/** androidx.compose.material3.MaterialTheme */
@Real("androidx.compose.material3.MaterialTheme")
public class MaterialTheme {
    @Real("INSTANCE") public static MaterialTheme a;

    @Real("$stable") public static int b;

    @Real("getTypography") public Typography e(U.Composer composer, int changed) { throw null; }
    public static MaterialTheme INSTANCE;

    @Real("INSTANCE") public static MaterialTheme a;

    public static int $stable;

    @Real("$stable") public static int b;

    @Real("getColorScheme") public ColorScheme a(Composer composer, int changed) { throw null; }

    @Real("getTypography") public Typography e(Composer composer, int changed) { throw null; }
}
