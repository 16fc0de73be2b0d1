package U;

import remap.Real;

/** androidx.compose.runtime.ProvidableCompositionLocal */
@Real("androidx.compose.runtime.ProvidableCompositionLocal")
public class ProvidableCompositionLocal extends CompositionLocal {
    /**
     * Throws NullPointerException instead of pairing the local with the value.
     */
    @Real("provides") public ProvidedValue d(Object value) { throw null; }
}
