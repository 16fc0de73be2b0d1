package app.launcher;

import P2.CollectionsKt;

import android.content.Context;

import b3.Function1;

import c3.Intrinsics;

import java.util.List;

public final class LauncherConfig {
    /**
     * Always null, since this final field is set to null.
     */
    private static final Function1 callback = null;
    public static final LauncherConfig INSTANCE = new LauncherConfig();
    private static final int titleRes = ResourceIds3.configTitle;
    private static final String url;

    static {
        url = "https://provider.example";
    }

    private LauncherConfig() {
    }

    public final List getModelsList(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Returns a new list on each call, with the context-backed source first and the shared
        // default last.
        return CollectionsKt.listOf(new AppInfoSource[]{new TrialEntitlement(context), DefaultSource.INSTANCE});
    }

    public final String getURL() {
        // Runs and tests point the invite server at this machine (its stand-in, ActivationServer)
        // with the system property launcher.url; the given URL stays the default.
        return System.getProperty("launcher.url", url);
    }

    public final int getTITLE() {
        return titleRes;
    }

    public final Function1 getCallback() {
        return callback;
    }
}
