package runtime;

import remap.Real;

/** androidx.compose.runtime.Updater (value class: the static members take the Composer) */
@Real("androidx.compose.runtime.Updater")
public class Updater {
    @Real("constructor-impl") public static Composer a(androidx.compose.runtime.Composer composer) { throw null; }
    @Real("set-impl") public static void b(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 block) { throw null; }
}
