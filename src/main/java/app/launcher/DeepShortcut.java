/*
 * Holds an app shortcut's label, icon and ShortcutInfo, and starts the shortcut through the system
 * LauncherApps service; anything thrown while starting is caught and answered with a short toast
 * naming the label.
 */
package app.launcher;

import O2.q_2;
import O2.z_2;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import c3.p_2;

public final class DeepShortcut {
    private final String label;
    private final Drawable icon;
    private final ShortcutInfo info;

    public DeepShortcut(String label, Drawable icon, ShortcutInfo info) {
        p_2.g(label, "label");
        p_2.g(info, "info");
        this.label = label;
        this.icon = icon;
        this.info = info;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final boolean launch(Context context) {
        p_2.g(context, "context");

        Object result;
        // The service lookup and the start share one try, so a failure in either lands in the same
        // catch.
        try {
            Object launcher = context.getSystemService(LauncherApps.class);
            ((LauncherApps) launcher).startShortcut(this.info, null, null);
            result = O2.p_2.b(z_2.a);
        } catch (Throwable error) {
            result = O2.p_2.b(q_2.a(error));
        }

        // A failure was recorded in result: the toast shows, and nothing is rethrown to the
        // caller.
        if (O2.p_2.d(result) != null) {
            Toast.makeText(context, context.getString(StringIds.shortcutLaunchFailed, this.label), Toast.LENGTH_SHORT).show();
        }

        return O2.p_2.g(result);
    }
}
