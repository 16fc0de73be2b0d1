package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The runtime permissions the setup asks for in one batch (the setup's second leave): reading
 * contacts and calling them, as the manifest declares.
 */
public final class RuntimePermissions {
    private static final String[] REQUIRED = {"android.permission.READ_CONTACTS", "android.permission.CALL_PHONE"};

    private RuntimePermissions() {
    }

    /**
     * A fresh copy each time, so a caller cannot change the list.
     */
    public static String[] required() {
        return REQUIRED.clone();
    }

    /**
     * True only when every required permission is granted.
     */
    public static boolean areGranted(Context context) {
        for (String permission : REQUIRED) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
