/*
 * Resets the app in two phases across a process restart. resetApp deletes the widget host, leaves
 * a "reset" marker file in the no-backup directory, relaunches MainActivity in a cleared task and
 * exits; clearAppData does nothing without that marker, and otherwise deletes each
 * shared-preferences file not in preservedPrefs, passes every entry of the files and cache
 * directories to FilesKt.t, and deletes the marker last.
 */
package app.launcher;

import O2.Result;
import O2.ResultKt;
import O2.Unit;

import P2.SetsKt;

import Z2.FilesKt;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.content.Context;
import android.content.Intent;

import c3.Intrinsics;

import hu.belrevo.lucy.launcher.MainActivity;

import java.io.File;
import java.util.Set;

import k3.StringsKt;

public final class ResetHelper {
    public static final ResetHelper INSTANCE = new ResetHelper();
    public static final int cacheVersion = 8;
    /**
     * Compared with each preferences file name after StringsKt.p0 with ".xml"; files whose result
     * is in this set are left alone.
     */
    private static final Set preservedPrefs = SetsKt.d("entitlements", "invite");

    private ResetHelper() {
    }

    // Runs only when a previous reset left its marker file behind.
    public final void clearAppData(Context context) {
        Intrinsics.g(context, "context");
        File marker = new File(context.getNoBackupFilesDir(), "reset");
        if (!marker.exists()) {
            return;
        }
        Set set = preservedPrefs;
        // listFiles returns null when the directory is absent, and the loop is then skipped.
        File[] prefFiles = new File(context.getDataDir(), "shared_prefs").listFiles();
        if (prefFiles != null) {
            int length = prefFiles.length;
            for (int i = 0; i < length; i++) {
                File prefFile = prefFiles[i];
                String name = prefFile.getName();
                Intrinsics.f(name, "getName(...)");
                String prefName = StringsKt.p0(name, ".xml");
                if (!set.contains(prefName)) {
                    context.deleteSharedPreferences(prefName);
                }
            }
        }
        File[] dataFiles = context.getFilesDir().listFiles();
        if (dataFiles != null) {
            for (File dataFile : dataFiles) {
                Intrinsics.d(dataFile);
                FilesKt.t(dataFile);
            }
        }
        File[] cacheFiles = context.getCacheDir().listFiles();
        if (cacheFiles != null) {
            int length2 = cacheFiles.length;
            for (int i = 0; i < length2; i++) {
                File cacheFile = cacheFiles[i];
                Intrinsics.d(cacheFile);
                FilesKt.t(cacheFile);
            }
        }
        // Deleted only after every step above, so a clear that throws or is cut short keeps the
        // marker and runs again on the next call.
        marker.delete();
    }

    public final void resetApp(Activity activity) {
        try {
            Intrinsics.g(activity, "activity");
            try {
                Result.Companion companion = Result.Companion;
                // A failure here is caught and dropped, so the reset goes on either way.
                new AppWidgetHost(activity, 1024).deleteHost();
                Result.b(Unit.a);
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                Result.b(ResultKt.a(th));
            }
            // Written before the relaunch and exit because clearAppData looks for it; an already
            // existing marker is left as it is.
            new File(activity.getNoBackupFilesDir(), "reset").createNewFile();
            // Relaunch in a fresh task, then end this process.
            activity.startActivity(new Intent(activity, (Class<?>) MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            Runtime.getRuntime().exit(0);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
