package u;

import remap.Real;

/** androidx.compose.foundation.layout.RowScopeInstance */
@Real("androidx.compose.foundation.layout.RowScopeInstance")
public abstract class s0_2 implements r0_2 {
    /**
     * Null, unlike Compose.
     */
    @Real("INSTANCE") public static s0_2 a;
}
