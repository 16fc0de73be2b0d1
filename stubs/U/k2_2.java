package U;

import remap.Real;

/** androidx.compose.runtime.Updater */
@Real("androidx.compose.runtime.Updater")
public class k2_2 {
    /**
     * Both throw NullPointerException instead of wrapping the composer or applying the value.
     */
    @Real("constructor-impl") public static m_2 a(androidx.compose.runtime.Composer composer) { throw null; }

    @Real("set-impl") public static void b(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 block) { throw null; }
}
