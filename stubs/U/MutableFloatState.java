package U;

import remap.Real;

/** androidx.compose.runtime.MutableFloatState: getFloatValue and setFloatValue stay the abstract methods; the aliases are the names R8 gave them. */
@Real("androidx.compose.runtime.MutableFloatState")
public interface MutableFloatState extends androidx.compose.runtime.MutableFloatState {
    @Real("getFloatValue") default float b() { throw null; }
    @Real("setFloatValue") default void g(float value) { throw null; }
}
