package androidx.compose.foundation.layout;

import remap.Real;

/** androidx.compose.foundation.layout.BoxScopeInstance (an object: its instance is the static field) */
@Real("androidx.compose.foundation.layout.BoxScopeInstance")
public abstract class k_2 implements u.f_2 {
    @Real("INSTANCE") public static k_2 a;
}
