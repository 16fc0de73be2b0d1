package u;

import remap.Real;

/** androidx.compose.foundation.layout.ColumnScopeInstance */
@Real("androidx.compose.foundation.layout.ColumnScopeInstance")
public class p_2 {
    @Real("INSTANCE") public static p_2 a;
}
