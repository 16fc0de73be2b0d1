package Q;

import U.Composer;
import remap.Real;

/** androidx.compose.material3.MaterialTheme */
@Real("androidx.compose.material3.MaterialTheme")
public class MaterialTheme {
    /**
     * Both INSTANCE fields are null, unlike Material 3's object.
     */
    @Real("INSTANCE") public static MaterialTheme a;

    @Real("$stable") public static int b;

    @Real("getTypography") public Typography e(U.Composer composer, int changed) { throw null; }
    public static MaterialTheme INSTANCE;

    public static int $stable;

    @Real("getColorScheme") public ColorScheme a(Composer composer, int changed) { throw null; }

    @Real("getShapes") public Shapes d(Composer composer, int changed) { throw null; }
}
