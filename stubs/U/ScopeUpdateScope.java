package U;

import remap.Real;

/** androidx.compose.runtime.ScopeUpdateScope */
@Real("androidx.compose.runtime.ScopeUpdateScope")
public interface ScopeUpdateScope extends A1_2, runtime.ScopeUpdateScope {
    /**
     * Throws NullPointerException instead of storing the block.
     */
    default void updateScope(kotlin.jvm.functions.Function2 block) { throw null; }
}
