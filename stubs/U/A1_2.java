package U;

import remap.Real;

/** androidx.compose.runtime.ScopeUpdateScope */
@Real("androidx.compose.runtime.ScopeUpdateScope")
public interface A1_2 extends androidx.compose.runtime.ScopeUpdateScope {
    /**
     * Both overloads throw NullPointerException instead of storing the recompose block.
     */
    @Real("updateScope") default void a(b3.Function2 block) { throw null; }
    @Real("updateScope") default void a(kotlin.jvm.functions.Function2 block) { throw null; }
}
