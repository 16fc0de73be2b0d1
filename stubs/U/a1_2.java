package U;

import remap.Real;

/** androidx.compose.runtime.ProvidableCompositionLocal */
@Real("androidx.compose.runtime.ProvidableCompositionLocal")
public abstract class a1_2<T> extends androidx.compose.runtime.ProvidableCompositionLocal<T> {
    /**
     * The constructor and provides both throw NullPointerException.
     */
    a1_2() { super(null); throw null; }
    @Real("provides") public final ProvidedValue d(T value) { throw null; }
}
