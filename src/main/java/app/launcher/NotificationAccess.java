package app.launcher;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the user has let NotificationWatch read notifications (the setup's first leave).
 */
public final class NotificationAccess {
    private NotificationAccess() {
    }

    /**
     * True when this package is among the enabled notification listeners.
     */
    public static boolean isEnabled(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }
}
