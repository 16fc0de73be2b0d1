package androidx.compose.foundation.layout;

import remap.Real;

/** androidx.compose.foundation.layout.BoxScopeInstance (a shadow: the code imports the real class and calls R8's names) */
@Real("androidx.compose.foundation.layout.BoxScopeInstance")
public abstract class BoxScopeInstance implements u.BoxScope {
    @Real("INSTANCE") public static BoxScopeInstance a;
    public static BoxScopeInstance INSTANCE;
}
