/*
 * Field a stays null, unlike Compose's INSTANCE.
 */
package androidx.compose.foundation.layout;

import remap.Real;

/** androidx.compose.foundation.layout.BoxScopeInstance */
@Real("androidx.compose.foundation.layout.BoxScopeInstance")
public abstract class k_2 implements u.f_2 {
    @Real("INSTANCE") public static k_2 a;
}
