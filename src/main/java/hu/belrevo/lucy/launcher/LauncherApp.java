/*
 * Application entry point that, on creation, installs a process-wide crash handler and then calls
 * ResetHelper, StoreSchema and AppContext in that order. The handler writes each uncaught
 * throwable to a crash file before passing it to whichever handler was installed earlier.
 */
package hu.belrevo.lucy.launcher;

import app.launcher.AppContext;
import app.launcher.CrashLogScreen;
import app.launcher.ResetHelper;
import app.launcher.StoreSchema;

import O2.c_2;
import O2.p_2;
import O2.q_2;
import O2.z_2;

import Z2.j_2;

import android.app.Application;

import java.io.File;

public final class LauncherApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Captured before it is replaced, so the new handler can chain to it.
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            handleCrash(LauncherApp.this, defaultHandler, thread, throwable);
        });
        ResetHelper.INSTANCE.clearAppData(this);
        StoreSchema.INSTANCE.migrate(this);
        AppContext.instance.setContext(this);
    }

    // Writes the stack trace to the crash file, then hands the crash on to the previous handler.
    private static final void handleCrash(LauncherApp app, Thread.UncaughtExceptionHandler defaultHandler, Thread thread, Throwable throwable) {
        try {
            p_2.a_2 companion = p_2.p;
            File crashFile = CrashLogScreen.getCrashFile(app);
            j_2.i(crashFile, c_2.c(throwable), null, 2, null);
            p_2.b(z_2.a);
        } catch (Throwable error) {
            p_2.a_2 companion2 = p_2.p;
            p_2.b(q_2.a(error));
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
