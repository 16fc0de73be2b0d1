/*
 * Upgrades saved SharedPreferences data to the latest schema version. migrate reads the stored
 * version from the "schema" file, or picks a start when none is stored, then runs the steps in
 * order. Each step runs its canvas migration on every canvas's preferences, then its phone
 * migration on the shared "settings" file, and records the new version. migrateFrom replays only
 * the canvas migrations for one canvas. Each migration rewrites stored JSON strings and commits
 * its edits together; JSON failures propagate through sneakyThrow.
 */
package app.launcher;

import O2.Unit;

import P2.CollectionsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import b3.Function1;

import c3.DefaultConstructorMarker;
import c3.Intrinsics;

import h3.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StoreSchema {

    @NotNull
    public static final StoreSchema INSTANCE = new StoreSchema();

    // One step per schema version: a migration for each canvas and one for the phone-wide settings
    @NotNull
    private static final List migrations = CollectionsKt.p(new MigrationStep[]{
            new MigrationStep(prefs -> {
                INSTANCE.migratePlateOn(prefs);
                return Unit.a;
            }, context -> {
                INSTANCE.migrateSettingsPlateOn(context);
                return Unit.a;
            }),
            new MigrationStep(prefs -> {
                INSTANCE.migratePlateOpacity(prefs);
                return Unit.a;
            }, context -> {
                INSTANCE.migrateSettingsPlateOpacity(context);
                return Unit.a;
            }),
            new MigrationStep(prefs -> {
                INSTANCE.migrateBlobVisibility(prefs);
                return Unit.a;
            }, context -> {
                INSTANCE.migrateMetaballs(context);
                return Unit.a;
            }),
            new MigrationStep(prefs -> {
                INSTANCE.migrateMobility(prefs);
                // The null phone migration with mask 2 makes the synthetic constructor substitute
                // ignoreContext, so this last step changes only canvas data.
                return Unit.a;
            }, null, 2, null)});
    public static final int CURRENT_VERSION = 8;

    private StoreSchema() {
    }

    /**
     * Step three for a canvas: makes its metaball color and icon blob colors opaque and carries
     * their former alpha into visibility values. All edits go into one editor that is committed at
     * the end, so a failure partway through leaves this canvas's preferences unchanged.
     */
    private final void migrateBlobVisibility(final SharedPreferences sharedPreferences) {
        try {
            final double metaVisibility;
            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
            String json = sharedPreferences.getString("metaballs", null);
            if (json != null) {
                editorEdit.putString("metaballs", migrateMetaballJson(json));
            }
            // This second read still returns the stored, unmigrated string because the editor has
            // not been committed yet. Migrating it again gives the same result as before and
            // yields the visibility, which defaults to 1.0.
            String json2 = sharedPreferences.getString("metaballs", null);
            if (json2 != null) {
                metaVisibility = new JSONObject(migrateMetaballJson(json2)).optDouble("visibility", 1.0d);
            } else {
                metaVisibility = 1.0d;
            }
            String jsonIcons = sharedPreferences.getString("icons", null);
            if (jsonIcons != null) {
                JSONArray items = new JSONArray(jsonIcons);
                int length = items.length();
                for (int i = 0; i < length; i++) {
                    JSONObject icon = items.getJSONObject(i);
                    ColorSource legacyColor = ShadeJson.decodeShade(icon.opt("blobColor"));
                    if (legacyColor != null) {
                        // The color is rewritten with alpha 1.0 so that its transparency lives
                        // only in blobVisibility.
                        icon.put("blobColor", ShadeJson.encodeShade(legacyColor.withAlpha(1.0f)));
                    }
                    // Example: blobAlpha 0.5 and a color with alpha 0.8 give 0.4, and with
                    // metaball visibility 0.5 the icon stores blobVisibility 0.2. A product of
                    // exactly 1.0 writes nothing, whatever the metaball visibility is.
                    if (icon.has("blobAlpha") || legacyColor != null) {
                        double alpha = icon.optDouble("blobAlpha", 1.0d);
                        double blobAlpha = legacyColor != null ? legacyColor.getAlpha() : 1.0d;
                        double blobVisibility = alpha * blobAlpha;
                        icon.remove("blobAlpha");
                        if (blobVisibility != 1.0d) {
                            icon.put("blobVisibility", blobVisibility * metaVisibility);
                        }
                    }
                }
                editorEdit.putString("icons", items.toString());
            }
            editorEdit.commit();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns true as soon as the "canvases" file, the canvas file for id 1 or "settings" holds
     * any entry. Only when all three are empty does the device count as having no legacy data.
     */
    private final boolean hasLegacyData(Context context) {
        List names = CollectionsKt.p(new String[]{"canvases", CanvasNames.canvasName(1L), "settings"});
        if (names != null && names.isEmpty()) {
            return false;
        }
        Iterator it = names.iterator();
        while (it.hasNext()) {
            Map<String, ?> allEntries = context.getSharedPreferences((String) it.next(), Context.MODE_PRIVATE).getAll();
            Intrinsics.f(allEntries, "getAll(...)");
            if (!allEntries.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Converts one metaball JSON object and gives the same result if run again. If "visibility" is
     * already present, or "color" does not decode, the input string is returned as is. Otherwise
     * the color becomes opaque and its old alpha becomes "visibility", so running it on its own
     * output changes nothing.
     */
    private final String migrateMetaballJson(String json) {
        try {
            JSONObject data = new JSONObject(json);
            if (data.has("visibility")) {
                return json;
            }
            ColorSource legacyColor = ShadeJson.decodeShade(data.opt("color"));
            if (legacyColor == null) {
                return json;
            }
            data.put("color", ShadeJson.encodeShade(legacyColor.withAlpha(1.0f)));
            data.put("visibility", legacyColor.getAlpha());
            String string = data.toString();
            Intrinsics.f(string, "toString(...)");
            return string;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Step four for a canvas: strips mobility values equal to 1.0 from every icon, including
     * nested members. Nothing is written when no icons are stored.
     */
    private final void migrateMobility(final SharedPreferences sharedPreferences) {
        try {
            String jsonIcons = sharedPreferences.getString("icons", null);
            if (jsonIcons == null) {
                return;
            }
            JSONArray items = new JSONArray(jsonIcons);
            removeDefaultMobility(items);
            sharedPreferences.edit().putString("icons", items.toString()).commit();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Recurses into each object's "members" array, so groups nested at any depth are cleaned. Only
     * an exact 1.0 is removed; other values stay.
     */
    private static final void removeDefaultMobility(JSONArray array) throws JSONException {
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject blob = array.getJSONObject(i);
            if (blob.has("mobility") && blob.getDouble("mobility") == 1.0d) {
                blob.remove("mobility");
            }
            JSONArray children = blob.optJSONArray("members");
            if (children != null) {
                removeDefaultMobility(children);
            }
        }
    }

    /**
     * Moves the alpha of a plate's color into "opacity" and makes the color opaque. An object that
     * lacks "color", already holds "opacity", or has a color that does not decode is left
     * unchanged, so repeating the call has no further effect.
     */
    private final void migratePlateColor(JSONObject object) throws JSONException {
        if (!object.has("color") || object.has("opacity")) {
            return;
        }
        ColorSource legacyColor = ShadeJson.decodeShade(object.opt("color"));
        if (legacyColor == null) {
            return;
        }
        object.put("color", ShadeJson.encodeShade(legacyColor.withAlpha(1.0f)));
        object.put("opacity", legacyColor.getAlpha());
    }

    /**
     * Phone-wide part of step three: applies migrateMetaballJson to the metaballs entry in the
     * shared "settings" file.
     */
    private final void migrateMetaballs(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        String json = prefs.getString("metaballs", null);
        if (json != null) {
            prefs.edit().putString("metaballs", migrateMetaballJson(json)).commit();
        }
    }

    /**
     * Phone-wide part of step two: runs migratePlateColors on the "plates" entry in "settings".
     */
    private final void migrateSettingsPlateOpacity(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        String jsonPlates = prefs.getString("plates", null);
        if (jsonPlates != null) {
            prefs.edit().putString("plates", migratePlateColors(jsonPlates)).commit();
        }
    }

    /**
     * Phone-wide part of step one: turns on the compact and sized plate settings in "settings".
     */
    private final void migrateSettingsPlateOn(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        String jsonPlates = prefs.getString("plates", null);
        if (jsonPlates != null) {
            prefs.edit().putString("plates", setPlatesOn(jsonPlates)).commit();
        }
    }

    /**
     * Step two for a canvas: splits opacity out of each icon's own plate color and out of the
     * canvas plate settings, committing both through one editor.
     */
    private final void migratePlateOpacity(final SharedPreferences sharedPreferences) {
        try {
            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
            String jsonIcons = sharedPreferences.getString("icons", null);
            if (jsonIcons != null) {
                JSONArray items = new JSONArray(jsonIcons);
                int length = items.length();
                for (int i = 0; i < length; i++) {
                    JSONObject own = items.getJSONObject(i).optJSONObject("plateOwn");
                    if (own != null) {
                        INSTANCE.migratePlateColor(own);
                    }
                }
                editorEdit.putString("icons", items.toString());
            }
            String jsonPlates = sharedPreferences.getString("plates", null);
            if (jsonPlates != null) {
                editorEdit.putString("plates", INSTANCE.migratePlateColors(jsonPlates));
            }
            editorEdit.commit();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Step one for a canvas: drops an explicit false "on" from each icon's own plate, while
     * setPlatesOn forces the compact and sized plate types on. The folder type is not touched.
     */
    private final void migratePlateOn(final SharedPreferences sharedPreferences) {
        try {
            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
            String jsonIcons = sharedPreferences.getString("icons", null);
            if (jsonIcons != null) {
                JSONArray items = new JSONArray(jsonIcons);
                int length = items.length();
                for (int i = 0; i < length; i++) {
                    JSONObject own = items.getJSONObject(i).optJSONObject("plateOwn");
                    // Only a present, false flag is removed and a true flag stays. A value that
                    // getBoolean cannot read as a boolean throws, which aborts the step before the
                    // commit.
                    if (own != null && own.has("on") && !own.getBoolean("on")) {
                        own.remove("on");
                    }
                }
                editorEdit.putString("icons", items.toString());
            }
            String jsonPlates = sharedPreferences.getString("plates", null);
            if (jsonPlates != null) {
                editorEdit.putString("plates", INSTANCE.setPlatesOn(jsonPlates));
            }
            editorEdit.commit();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private final String setPlatesOn(String json) {
        try {
            JSONObject data = new JSONObject(json);
            Iterator it = CollectionsKt.p(new String[]{"compact", "sized"}).iterator();
            while (it.hasNext()) {
                JSONObject plateType = data.optJSONObject((String) it.next());
                if (plateType != null) {
                    plateType.put("on", true);
                }
            }
            String string = data.toString();
            Intrinsics.f(string, "toString(...)");
            return string;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Migrates the plate colors of the compact, folder and sized types. Without a "chosen" key, a
     * numeric color whose int value is 0 or 864980622 is removed instead of converted. With
     * "chosen" present, or for any other color, migratePlateColor splits out the opacity.
     */
    private final String migratePlateColors(String json) {
        try {
            JSONObject data = new JSONObject(json);
            boolean chosen = data.has("chosen");
            Iterator it = CollectionsKt.p(new String[]{"compact", "folder", "sized"}).iterator();
            while (it.hasNext()) {
                JSONObject plateType = data.optJSONObject((String) it.next());
                if (plateType == null) {
                    continue;
                } else {
                    Object rawColor = plateType.opt("color");
                    if (chosen || !(rawColor instanceof Number) || !CollectionsKt.p(new Integer[]{0, 864980622}).contains(Integer.valueOf(((Number) rawColor).intValue()))) {
                        migratePlateColor(plateType);
                    } else {
                        plateType.remove("color");
                    }
                }
            }
            String string = data.toString();
            Intrinsics.f(string, "toString(...)");
            return string;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Versions start at 1 and step i moves data from version i to i + 1, so with four steps the
     * latest version is 5.
     */
    public final int getLatestVersion() {
        return migrations.size() + 1;
    }

    /**
     * A stored version always wins. With none stored, a device without legacy data is stamped with
     * the latest version and skips all steps, while one with legacy data starts at 1. A stored
     * version at or above the latest does nothing.
     */
    public final void migrate(@NotNull Context context) {
        try {
            Intrinsics.g(context, "context");
            SharedPreferences schemaPrefs = context.getSharedPreferences("schema", Context.MODE_PRIVATE);
            int version;
            if (schemaPrefs.contains("version")) {
                version = schemaPrefs.getInt("version", getLatestVersion());
            } else if (!hasLegacyData(context)) {
                version = getLatestVersion();
            } else {
                version = 1;
            }
            if (version >= getLatestVersion()) {
                if (!schemaPrefs.contains("version")) {
                    schemaPrefs.edit().putInt("version", getLatestVersion()).commit();
                    return;
                }
            } else {
                // Canvas ids come from the "list" array in "canvases". Each entry must be an
                // object with a numeric "id", or parsing throws before any step runs. Without a
                // list, only canvas 1 is migrated.
                String canvasList = context.getSharedPreferences("canvases", Context.MODE_PRIVATE).getString("list", null);
                List canvasIds;
                if (canvasList != null) {
                    JSONArray items = new JSONArray(canvasList);
                    int length = items.length();
                    ArrayList ids = new ArrayList<>(length);
                    canvasIds = ids;
                    for (int i = 0; i < length; i++) {
                        ids.add(Long.valueOf(items.getJSONObject(i).getLong("id")));
                    }
                } else {
                    canvasIds = CollectionsKt.e(1L);
                }
                int latest = getLatestVersion();
                // Example: stored version 2 runs the steps at indexes 1, 2 and 3 and ends at 5.
                // The version is committed after each step, so after a failure the next call
                // resumes at the first unrecorded step and reruns it from the start.
                while (version < latest) {
                    Log.i("StoreSchema", "Migrating saved data from version " + version);
                    MigrationStep step = (MigrationStep) migrations.get(version - 1);
                    Iterator it = canvasIds.iterator();
                    while (it.hasNext()) {
                        long canvasId = ((Number) it.next()).longValue();
                        Function1<SharedPreferences, Unit> canvasMigration = step.getCanvasMigration();
                        SharedPreferences canvasPrefs = context.getSharedPreferences(CanvasNames.canvasName(canvasId), Context.MODE_PRIVATE);
                        Intrinsics.f(canvasPrefs, "getSharedPreferences(...)");
                        canvasMigration.b(canvasPrefs);
                    }
                    // The phone migration runs once per step, after every canvas has been migrated
                    // for that step.
                    step.getPhoneMigration().b(context);
                    SharedPreferences.Editor editor = schemaPrefs.edit();
                    version++;
                    editor.putInt("version", version).commit();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Brings one canvas's preferences from the given version to the latest by running only canvas
     * migrations; phone migrations and the stored schema version are left alone. The start is
     * RangesKt.e(version, 1), and a start at or past the latest runs nothing.
     */
    public final void migrateFrom(Context context, long canvasId, int version) {
        Intrinsics.g(context, "context");
        SharedPreferences prefs = context.getSharedPreferences(CanvasNames.canvasName(canvasId), Context.MODE_PRIVATE);
        int start = RangesKt.e(version, 1);
        int latest = getLatestVersion();
        for (int i = start; i < latest; i++) {
            Function1<SharedPreferences, Unit> canvasMigration = ((MigrationStep) migrations.get(i - 1)).getCanvasMigration();
            Intrinsics.d(prefs);
            canvasMigration.b(prefs);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw sneakyThrow(...) and
        // satisfy the compiler, although the method always throws.
        throw (T) thrown;
    }

    /**
     * Pairs the canvas and phone migrations of one schema version; both are annotated NotNull in
     * the public constructor.
     */
    private static final class MigrationStep {

        @NotNull
        private final Function1<SharedPreferences, Unit> canvasMigration;

        @NotNull
        private final Function1<Context, Unit> phoneMigration;

        /**
         * Bit 2 of mask replaces phoneMigration with ignoreContext, giving a step with no
         * phone-wide work.
         */
        public /* synthetic */ MigrationStep(Function1<SharedPreferences, Unit> canvasMigration, Function1<Context, Unit> phoneMigration, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(canvasMigration, (mask & 2) != 0 ? new Function1() {
                public final Object invoke(Object obj) {
                    return StoreSchema.MigrationStep.ignoreContext((Context) obj);
                }
            } : phoneMigration);
        }

        private static final Unit ignoreContext(Context it) {
            Intrinsics.g(it, "it");
            return Unit.a;
        }

        @NotNull
        public final Function1<SharedPreferences, Unit> getCanvasMigration() {
            return this.canvasMigration;
        }

        @NotNull
        public final Function1<Context, Unit> getPhoneMigration() {
            return this.phoneMigration;
        }

        public MigrationStep(@NotNull Function1<SharedPreferences, Unit> canvasMigration, @NotNull Function1<Context, Unit> phoneMigration) {
            Intrinsics.g(canvasMigration, "canvasMigration");
            Intrinsics.g(phoneMigration, "phoneMigration");
            this.canvasMigration = canvasMigration;
            this.phoneMigration = phoneMigration;
        }
    }
}
