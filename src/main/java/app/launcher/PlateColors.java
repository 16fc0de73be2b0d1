/*
 * Creates one a1_2 value once, via H_2.j with a lambda, and shares it through the getter.
 */
package app.launcher;

import U.H_2;
import U.a1_2;

public abstract class PlateColors {
    private static final a1_2 plateColorLocal = H_2.j(() -> androidx.compose.ui.d_2.a_5);

    public static final a1_2 getPlateColorLocal() {
        return plateColorLocal;
    }
}
