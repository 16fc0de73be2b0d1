package U;

import remap.Real;

/** androidx.compose.runtime.MutableLongState: getLongValue and setLongValue stay the abstract methods; the aliases are the names R8 gave them. */
@Real("androidx.compose.runtime.MutableLongState")
public interface A0_2 extends androidx.compose.runtime.MutableLongState {
    @Real("getLongValue") default long a() { throw null; }
    @Real("setLongValue") default void j(long value) { throw null; }
}
