package androidx.compose.foundation.layout;

import remap.Real;

/** androidx.compose.foundation.layout.BoxScopeInstance (shadow: the code holds it as the stub BoxScope) */
@Real("androidx.compose.foundation.layout.BoxScopeInstance")
public abstract class BoxScopeInstance implements u.BoxScope {
    public static BoxScopeInstance INSTANCE;
}
