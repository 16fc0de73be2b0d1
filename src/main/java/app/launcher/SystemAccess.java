package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

/**
 * Access to all files (the setup's third leave), which the file browser and own backdrops read
 * through; the manifest declares MANAGE_EXTERNAL_STORAGE.
 */
public final class SystemAccess {
    private SystemAccess() {
    }

    public static boolean isGranted() {
        return Environment.isExternalStorageManager();
    }

    /**
     * Opens the system page where the user grants it. Failures (no such page) are ignored.
     */
    public static void request(Context context) {
        try {
            context.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (RuntimeException e) {
            // No activity handles the action: the tap does nothing.
        }
    }
}
