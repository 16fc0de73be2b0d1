package U;

import remap.Real;

/** androidx.compose.runtime.ProvidedValue */
@Real("androidx.compose.runtime.ProvidedValue")
public class ProvidedValue {
    /**
     * Not final here, unlike the real field.
     */
    @Real("$stable") public static int i;
}
