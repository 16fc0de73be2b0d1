package U;

import remap.Real;

/** androidx.compose.runtime.MutableFloatState: a real interface; the renamed members are default methods. */
@Real("androidx.compose.runtime.MutableFloatState")
public interface MutableFloatState extends androidx.compose.runtime.MutableFloatState {
    @Real("getFloatValue") default float b() { throw null; }
    @Real("setFloatValue") default void g(float value) { throw null; }
}
