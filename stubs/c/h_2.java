/*
 * launch throws here, unlike androidx.
 */
package c;

import remap.Real;

/** androidx.activity.compose.ManagedActivityResultLauncher */
@Real("androidx.activity.compose.ManagedActivityResultLauncher")
public class h_2 {
    @Real("launch") public void a(Object input) { throw null; }
}
