package u;

import remap.Real;

/** androidx.compose.foundation.layout.ColumnScopeInstance */
@Real("androidx.compose.foundation.layout.ColumnScopeInstance")
public abstract class p_2 implements androidx.compose.foundation.layout.ColumnScope {
    /**
     * Null here, unlike Compose.
     */
    @Real("INSTANCE") public static p_2 a;
}
