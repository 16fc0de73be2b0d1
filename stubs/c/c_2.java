/*
 * Throws NullPointerException, unlike Compose's rememberLauncherForActivityResult.
 */
package c;

import remap.Real;

/** androidx.activity.compose.ActivityResultRegistryKt */
@Real("androidx.activity.compose.ActivityResultRegistryKt")
public class c_2 {
    @Real("rememberLauncherForActivityResult") public static h_2 a(androidx.activity.result.contract.ActivityResultContract contract, kotlin.jvm.functions.Function1 onResult, androidx.compose.runtime.Composer composer, int changed) { throw null; }
}
