package U;

import remap.Real;

/** androidx.compose.runtime.Updater */
@Real("androidx.compose.runtime.Updater")
public class ComposerSetter extends k2_2 {
    /**
     * Both throw NullPointerException, while Updater wraps the composer and applies the value.
     */
    @Real("constructor-impl") public static Composer constructSetter(androidx.compose.runtime.Composer composer) { throw null; }
    @Real("set-impl") public static void set(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 block) { throw null; }
}
