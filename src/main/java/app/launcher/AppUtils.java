/*
 * Helpers around the package manager for a launcher. queryApps lists every launcher activity
 * except this app's own. It reuses a previously built entry when both the package's update time
 * and the icon style cache key still match, and returns the list sorted by label. The other
 * methods act on a single app or package: starting it, checking whether it is a user app, turning
 * it into a page link, and opening its settings or uninstall screen. Failures to start an activity
 * are caught rather than thrown.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.Toast;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class AppUtils {
    /**
     * Returns false when the package cannot be looked up, for example after it was uninstalled,
     * since any throwable from getApplicationInfo is caught.
     */
    public static final boolean isUserApp(Context context, String packageName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        try {
            int flags = context.getPackageManager().getApplicationInfo(packageName, 0).flags;
            // Non-system apps and updated system apps count as user apps
            return (flags & ApplicationInfo.FLAG_SYSTEM) == 0 || (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
        } catch (Throwable e) {
            return false;
        }
    }

    public static final void launchApp(Context context, LaunchableApp app) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(app, "app");
        // The explicit component plus MAIN/LAUNCHER matches a home-screen tap.
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it, and RESET_TASK_IF_NEEDED
        // lets the system reset an existing task as a launcher start would.
        Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER")
                .setComponent(app.getComponent())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        try {
            context.startActivity(intent);
        } catch (Throwable e) {
            // Any start failure, such as a removed or disabled activity, becomes a short toast
            // naming the app instead of a crash.
            Toast.makeText(context, context.getString(Strings.cannotOpenApp, app.getLabel()), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Wraps the app's key under the "app" type, so the link uses the same key that queryApps
     * matches against flattened component names.
     */
    public static final PageLink toShortcutInfo(LaunchableApp app) {
        Intrinsics.checkNotNullParameter(app, "<this>");
        return new PageLink("app", app.getKey());
    }

    public static final List<LaunchableApp> queryApps(Context context, IconStyle icons, List<LaunchableApp> previous) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(icons, "icons");
        Intrinsics.checkNotNullParameter(previous, "previous");
        PackageManager packageManager = context.getPackageManager();
        IconResolver iconResolver = new IconResolver(context, icons);
        // Sized from the previous list with a floor of 16, so an empty previous list still gets a
        // capacity of 16.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(previous, 10)), 16);
        // Indexes the previous result by key, so each resolved activity finds its old entry
        // directly; if two entries share a key, the later one wins.
        Map<String, LaunchableApp> previousById = new LinkedHashMap<>(capacity);
        for (LaunchableApp app : previous) {
            previousById.put(app.getKey(), app);
        }
        Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        ArrayList<ResolveInfo> others = new ArrayList<>();
        for (ResolveInfo info : activities) {
            // Drops this launcher's own activities so it never lists itself.
            if (!Intrinsics.areEqual(info.activityInfo.packageName, context.getPackageName())) {
                others.add(info);
            }
        }
        Collection<LaunchableApp> apps = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(others, 10));
        for (ResolveInfo info : others) {
            ActivityInfo activityInfo = info.activityInfo;
            ComponentName componentName = new ComponentName(activityInfo.packageName, activityInfo.name);
            String id = componentName.flattenToString();
            long lastUpdateTime;
            try {
                // If the package info cannot be read, the time stays 0, which the check below
                // treats as unknown and always rebuilds.
                lastUpdateTime = packageManager.getPackageInfo(componentName.getPackageName(), 0).lastUpdateTime;
            } catch (Throwable e) {
                lastUpdateTime = 0L;
            }
            LaunchableApp app = previousById.get(id);
            // A cached entry is reused only while the package and the icon style are unchanged
            if (app == null || app.getUpdated() != lastUpdateTime || lastUpdateTime == 0L
                    || !Intrinsics.areEqual(app.getIconKey(), iconResolver.getCacheKey())) {
                // Label and icon are loaded and styled only when there is no reusable entry. The
                // new entry records the update time and icon key that decide reuse on the next
                // call.
                String label = info.loadLabel(packageManager).toString();
                Drawable icon = info.loadIcon(packageManager);
                Drawable styledIcon = iconResolver.resolveIcon(componentName, icon);
                app = new LaunchableApp(id, componentName, label, styledIcon, lastUpdateTime, iconResolver.getCacheKey());
            }
            apps.add(app);
        }
        // Sorts by label lowercased with Locale.ROOT so case does not affect order, e.g. "apple"
        // comes before "Banana" rather than after it. sortedWith is stable, so equal labels keep
        // their query order.
        return CollectionsKt.sortedWith(apps, new Comparator<LaunchableApp>() {
            @Override
            public final int compare(LaunchableApp first, LaunchableApp second) {
                String firstLabel = first.getLabel().toLowerCase(Locale.ROOT);
                String secondLabel = second.getLabel().toLowerCase(Locale.ROOT);
                return ComparisonsKt.compareValues(firstLabel, secondLabel);
            }
        });
    }

    public static final void openAppSettings(Context context, String packageName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        startIntentSafely(context,
                new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", packageName, null)));
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so a non-activity context can start the screen, and swallows any
     * failure, so callers get no signal when no activity handles the intent.
     */
    private static final void startIntentSafely(Context context, Intent intent) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Throwable e) {
            // Failures to start the activity are ignored
        }
    }

    public static final void uninstallApp(Context context, String packageName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        // Uses the same package: URI form as openAppSettings, handed to the DELETE action.
        startIntentSafely(context, new Intent("android.intent.action.DELETE", Uri.fromParts("package", packageName, null)));
    }
}
