/*
 * Maps each common app role, such as dialer, browser or camera, to a function that finds the
 * package handling that role on the device. Each resolver uses one of two helpers:
 * resolveMainPackageName with a launcher category, or resolvePackageName with an intent the role's
 * app would handle. Messages and Maps first try another source and fall back when it yields null;
 * the Maps check shows resolveMainPackageName can return null. Callers get the function through
 * getResolver() and invoke it with a Context.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public enum DefaultApp {
    /**
     * Each constant captures its resolver as a lambda, so the lookup runs only when the function
     * is invoked, not when the enum loads.
     */
    Dialer(context -> resolveDialer(context)),
    Messages(context -> resolveMessages(context)),
    Browser(context -> resolveBrowser(context)),
    Camera(context -> resolveCamera(context)),
    Maps(context -> resolveMaps(context)),
    Gallery(context -> resolveGallery(context)),
    Calendar(context -> resolveCalendar(context)),
    Email(context -> resolveEmail(context)),
    Music(context -> resolveMusic(context)),
    Store(context -> resolveMarket(context)),
    Files(context -> resolveFiles(context)),
    Contacts(context -> resolveContacts(context)),
    Clock(context -> resolveClock(context)),
    Settings(context -> resolveSettings(context));

    /**
     * All roles in declaration order, built once from values().
     */
    private static final EnumEntries<DefaultApp> entries = EnumEntriesKt.enumEntries(values());
    /**
     * Maps a Context to a package name. No result is cached here, so each call reflects the
     * device's current handlers.
     */
    private final Function1<Context, String> resolver;

    DefaultApp(Function1<Context, String> resolver) {
        this.resolver = resolver;
    }

    private static final String resolveEmail(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        return TemplatesKt.resolveMainPackageName(context, "android.intent.category.APP_EMAIL");
    }

    private static final String resolveMusic(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        return TemplatesKt.resolveMainPackageName(context, "android.intent.category.APP_MUSIC");
    }

    private static final String resolveMarket(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        return TemplatesKt.resolveMainPackageName(context, "android.intent.category.APP_MARKET");
    }

    public static EnumEntries<DefaultApp> getEntries() {
        return entries;
    }

    private static final String resolveDialer(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        // Uses the DIAL action rather than a category, so whichever app answers a dial intent
        // counts as the dialer.
        return TemplatesKt.resolvePackageName(context, new Intent("android.intent.action.DIAL"));
    }

    private static final String resolveMessages(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        // The system default SMS app wins; the messaging category is consulted only when no
        // default is set and this returns null.
        String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(context);
        if (defaultSmsPackage == null) {
            return TemplatesKt.resolveMainPackageName(context, "android.intent.category.APP_MESSAGING");
        }
        return defaultSmsPackage;
    }

    private static final String resolveFiles(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        return TemplatesKt.resolveMainPackageName(context, "android.intent.category.APP_FILES");
    }

    private static final String resolveContacts(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        return TemplatesKt.resolveMainPackageName(context, "android.intent.category.APP_CONTACTS");
    }

    private static final String resolveClock(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        // Resolves through SHOW_ALARMS, so the app that handles the alarm list counts as the
        // clock.
        return TemplatesKt.resolvePackageName(context, new Intent("android.intent.action.SHOW_ALARMS"));
    }

    private static final String resolveSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        // Resolves the system settings action, so the app answering it counts as Settings.
        return TemplatesKt.resolvePackageName(context, new Intent("android.settings.SETTINGS"));
    }

    private static final String resolveBrowser(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        // Any https page works as the probe URI, so the app that would open web links counts as
        // the browser.
        return TemplatesKt.resolvePackageName(context, new Intent("android.intent.action.VIEW", Uri.parse("https://example.com")));
    }

    private static final String resolveCamera(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        return TemplatesKt.resolvePackageName(context, new Intent("android.media.action.STILL_IMAGE_CAMERA"));
    }

    private static final String resolveMaps(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        // The maps category is tried first. Only when it yields null is a geo: VIEW intent
        // resolved, which finds map apps that do not declare the category.
        String mainPackageName = TemplatesKt.resolveMainPackageName(context, "android.intent.category.APP_MAPS");
        if (mainPackageName == null) {
            return TemplatesKt.resolvePackageName(context, new Intent("android.intent.action.VIEW", Uri.parse("geo:0,0?q=0,0")));
        }
        return mainPackageName;
    }

    private static final String resolveGallery(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        return TemplatesKt.resolveMainPackageName(context, "android.intent.category.APP_GALLERY");
    }

    private static final String resolveCalendar(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        return TemplatesKt.resolveMainPackageName(context, "android.intent.category.APP_CALENDAR");
    }

    /**
     * Returns the role's lookup function; invoke it with a Context to get the package name.
     */
    public final Function1<Context, String> getResolver() {
        return resolver;
    }
}
