/*
 * Both overrides throw NullPointerException, unlike the androidx contract.
 */
package f;

import remap.Real;

/** androidx.activity.result.contract.ActivityResultContracts$RequestMultiplePermissions */
@Real("androidx.activity.result.contract.ActivityResultContracts$RequestMultiplePermissions")
public class f_2 extends androidx.activity.result.contract.ActivityResultContract {
    public f_2() { }
    @Override public android.content.Intent createIntent(android.content.Context context, Object input) { throw null; }
    @Override public Object parseResult(int resultCode, android.content.Intent intent) { throw null; }
}
