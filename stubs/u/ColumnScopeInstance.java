package u;

import remap.Real;

/** androidx.compose.foundation.layout.ColumnScopeInstance */
@Real("androidx.compose.foundation.layout.ColumnScopeInstance")
public class ColumnScopeInstance {
    @Real("INSTANCE") public static ColumnScopeInstance a;
}
