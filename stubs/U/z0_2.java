package U;

import remap.Real;

/** androidx.compose.runtime.MutableIntState */
/** androidx.compose.runtime.MutableIntState: getIntValue and setIntValue stay the abstract methods; the aliases are the names R8 gave them. */
@Real("androidx.compose.runtime.MutableIntState")
public interface z0_2 extends androidx.compose.runtime.MutableIntState {
    @Real("getIntValue") default int d() { throw null; }
    @Real("setIntValue") default void h(int value) { throw null; }
}
