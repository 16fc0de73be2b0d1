/*
 * Throws NullPointerException here, unlike the androidx package lookup.
 */
package g1;

import remap.Real;

/** androidx.core.app.NotificationManagerCompat */
@Real("androidx.core.app.NotificationManagerCompat")
public class NotificationManagerCompat {
    @Real("getEnabledListenerPackages") public static java.util.Set a(android.content.Context context) { throw null; }
}
