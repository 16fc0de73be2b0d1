package u;

import remap.Real;

/** androidx.compose.foundation.layout.ColumnScopeInstance */
@Real("androidx.compose.foundation.layout.ColumnScopeInstance")
public abstract class ColumnScopeInstance implements androidx.compose.foundation.layout.ColumnScope {
    public static ColumnScopeInstance INSTANCE;
}
