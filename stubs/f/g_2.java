/*
 * Both overrides throw NullPointerException, while androidx builds and parses the intents.
 */
package f;

import remap.Real;

/** androidx.activity.result.contract.ActivityResultContracts$StartActivityForResult */
@Real("androidx.activity.result.contract.ActivityResultContracts$StartActivityForResult")
public class g_2 extends androidx.activity.result.contract.ActivityResultContract {
    public g_2() { }
    @Override public android.content.Intent createIntent(android.content.Context context, Object input) { throw null; }
    @Override public Object parseResult(int resultCode, android.content.Intent intent) { throw null; }
}
