/*
 * Stores launcher appearance and behaviour settings as JSON strings in two SharedPreferences
 * files: one shared "settings" file and one file per canvas id. Each style type has a load method
 * that starts from a default-constructed value and overrides only the fields present in the stored
 * JSON. Its matching save method writes every field back under the same keys. Canvas-scoped styles
 * go through loadCanvasSetting and saveCanvasSetting, and global ones through loadSetting and
 * saveSetting. The export and import methods move the whitelisted global keys and the five canvas
 * keys to and from one JSONObject. Malformed stored JSON surfaces as an unchecked JSONException
 * rather than a default.
 */
package app.launcher;

import P2.CollectionsKt;
import P2.IntIterator;
import P2.SetsKt;

import android.content.Context;
import android.content.SharedPreferences;

import c1.Dp;

import c3.DefaultConstructorMarker;
import c3.Intrinsics;

import h3.RangesKt;

import n0.Offset;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppSettingsStore {

    private static final Marker companion = new Marker(null);
    /**
     * Whitelist of global keys that exportSettings and importSettings carry. Any other key in the
     * settings file, including the global copies of canvas styles, is left out of both.
     */
    private static final Set settingKeys;
    /**
     * Canvas 1 is special: loadCanvasSetting falls back to the global file only for it, and
     * clearCanvasSettings acts only for it.
     */
    private final long canvasId;
    /**
     * Per-canvas file. Every canvas-scoped save writes here and never to settingsPrefs.
     */
    private final SharedPreferences canvasPrefs;
    public static final int currentVersion = 8;
    private final SharedPreferences settingsPrefs;

    public AppSettingsStore(Context context, long j) {
        Intrinsics.g(context, "context");
        this.canvasId = j;
        // Both files are opened once here and shared by every method of this instance.
        this.settingsPrefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        this.canvasPrefs = context.getSharedPreferences(CanvasNames.canvasName(j), Context.MODE_PRIVATE);
    }

    /**
     * Takes only whitelisted keys from settingsPrefs, so a key that has never been stored is
     * absent from the result rather than written as null.
     */
    public final JSONObject exportSettings() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        Map<String, ?> all = this.settingsPrefs.getAll();
        Intrinsics.f(all, "getAll(...)");
        LinkedHashMap filtered = new LinkedHashMap();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            String key = entry.getKey();
            if (settingKeys.contains(key)) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) filtered.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // String sets are exported as JSON arrays
            if (value instanceof Set) {
                // The array follows the set's iteration order, which does not matter on import
                // because importSettings rebuilds a set from it.
                value = new JSONArray(CollectionsKt.D0((Iterable) value));
            }
            jSONObject.put(key, value);
        }
        return jSONObject;
    }

    /**
     * Walks the whitelist rather than the input's keys. Unknown keys in the JSON are ignored, and
     * whitelisted keys missing from it keep their current stored values.
     */
    public final void importSettings(JSONObject settings) throws JSONException {
        Intrinsics.g(settings, "settings");
        SharedPreferences.Editor editorEdit = this.settingsPrefs.edit();

        Iterable iterableFilter = (Iterable) settingKeys;
        Collection arrayList = new ArrayList();
        for (Object obj : iterableFilter) {
            String key = (String) obj;
            if (settings.has(key)) {
                arrayList.add(obj);
            }
        }
        Iterator it = ((List) arrayList).iterator();
        while (it.hasNext()) {
            String key2 = (String) it.next();
            Object objC = settings.get(key2);
            // The value's type picks the editor call. Every JSON number, even an integer such as
            // 3, is stored with putFloat, so floats exported by exportSettings come back as
            // floats. JSON null and nested objects match no branch and are skipped.
            if (objC instanceof Boolean) {
                editorEdit.putBoolean(key2, ((Boolean) objC).booleanValue());
            } else if (objC instanceof Number) {
                editorEdit.putFloat(key2, ((Number) objC).floatValue());
            } else if (objC instanceof String) {
                editorEdit.putString(key2, (String) objC);
            } else {
                if (objC instanceof JSONArray) {
                    // Elements are read with getString. A JSONException there aborts the import
                    // before commit, so none of the edits are written.
                    JSONArray jSONArray = (JSONArray) objC;
                    Iterable iterableT = RangesKt.t(0, jSONArray.length());
                    Collection arrayList2 = new ArrayList(CollectionsKt.x(iterableT, 10));
                    Iterator it2 = iterableT.iterator();
                    while (it2.hasNext()) {
                        arrayList2.add(jSONArray.getString(((IntIterator) it2).nextInt()));
                    }
                    editorEdit.putStringSet(key2, CollectionsKt.H0((List) arrayList2));
                }
            }
        }
        // commit writes synchronously, unlike the apply calls elsewhere, so imported values are on
        // disk when this returns.
        editorEdit.commit();
    }

    /**
     * Reads through loadCanvasSetting, so for canvas 1 a key missing from the canvas file is
     * exported from the global fallback. Keys with no stored value anywhere are omitted.
     */
    public final JSONObject exportCanvasSettings() throws JSONException {
        JSONObject jSONObjectLoadCanvasSetting = new JSONObject();
        for (String str : (List<String>) CollectionsKt.p("backdrop", "metaballs", "plates", "grid", "bounds")) {
            JSONObject jSONObjectLoadCanvasSetting2 = loadCanvasSetting(str);
            if (jSONObjectLoadCanvasSetting2 != null) {
                jSONObjectLoadCanvasSetting.put(str, jSONObjectLoadCanvasSetting2);
            }
        }
        return jSONObjectLoadCanvasSetting;
    }

    /**
     * Only keys whose value is a JSON object are written, as their string form. Other keys already
     * in canvasPrefs are not removed, so a partial import overlays the existing canvas settings.
     */
    public final void importCanvasSettings(JSONObject settings) {
        Intrinsics.g(settings, "settings");
        SharedPreferences.Editor editorEdit = this.canvasPrefs.edit();
        Iterator<String> it = CollectionsKt.p("backdrop", "metaballs", "plates", "grid", "bounds").iterator();
        while (it.hasNext()) {
            String key = it.next();
            JSONObject jSONObjectOptJSONObject = settings.optJSONObject(key);
            if (jSONObjectOptJSONObject != null) {
                editorEdit.putString(key, jSONObjectOptJSONObject.toString());
            }
        }
        editorEdit.commit();
    }

    /**
     * Removes the global fallback copies of canvas keys so that loadCanvasSetting for canvas 1
     * stops seeing them. For any other id it returns without change, and the canvas file itself is
     * never touched here.
     */
    public final void clearCanvasSettings() {
        if (this.canvasId != 1) {
            return;
        }
        this.settingsPrefs.edit().remove("backdrop").remove("metaballs").remove("plates").remove("grid").remove("bounds").apply();
    }

    /**
     * Each duration keeps the default's field when its key is absent. With no stored object, the
     * default itself is returned.
     */
    public final EdgeScrollStyle loadEdgeScroll() {
        EdgeScrollStyle edgeScrollStyle = new EdgeScrollStyle(0L, 0L, 0L, 0L, 0L, 31, null);
        JSONObject jSONObjectLoadSetting = loadSetting("edgeScroll");
        return jSONObjectLoadSetting == null ? edgeScrollStyle : edgeScrollStyle.copy(jSONObjectLoadSetting.optLong("leftMs", edgeScrollStyle.getLeftMs()), jSONObjectLoadSetting.optLong("topMs", edgeScrollStyle.getTopMs()), jSONObjectLoadSetting.optLong("rightMs", edgeScrollStyle.getRightMs()), jSONObjectLoadSetting.optLong("bottomMs", edgeScrollStyle.getBottomMs()), jSONObjectLoadSetting.optLong("pageTurnMs", edgeScrollStyle.getPageTurnMs()));
    }

    /**
     * Writes the same five keys that loadEdgeScroll reads, into the global file.
     */
    public final void saveEdgeScroll(EdgeScrollStyle style) {
        try {
            Intrinsics.g(style, "style");
            JSONObject jSONObjectPut = new JSONObject().put("leftMs", style.getLeftMs()).put("topMs", style.getTopMs()).put("rightMs", style.getRightMs()).put("bottomMs", style.getBottomMs()).put("pageTurnMs", style.getPageTurnMs());
            Intrinsics.f(jSONObjectPut, "put(...)");
            saveSetting("edgeScroll", jSONObjectPut);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Three booleans, each keeping the default style's value when its key is absent.
     */
    public final DrawerStyle loadDrawer() {
        DrawerStyle drawerStyle = new DrawerStyle(false, false, false, 7, null);
        JSONObject jSONObjectLoadSetting = loadSetting("drawer");
        return jSONObjectLoadSetting == null ? drawerStyle : drawerStyle.copy(jSONObjectLoadSetting.optBoolean("byLetter", drawerStyle.getByLetter()), jSONObjectLoadSetting.optBoolean("searchOnOpen", drawerStyle.getSearchOnOpen()), jSONObjectLoadSetting.optBoolean("autoHideSearch", drawerStyle.getAutoHideSearch()));
    }

    public final void saveDrawer(DrawerStyle style) {
        try {
            Intrinsics.g(style, "style");
            JSONObject jSONObjectPut = new JSONObject().put("byLetter", style.getByLetter()).put("searchOnOpen", style.getSearchOnOpen()).put("autoHideSearch", style.getAutoHideSearch());
            Intrinsics.f(jSONObjectPut, "put(...)");
            saveSetting("drawer", jSONObjectPut);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * side goes through RangesKt.l with bounds -1 and 1. border and size go through RangesKt.o
     * with the NotificationsKt spring values, and only border is then passed to Dp.g. Both colors
     * fall back through ShadeJson.readShadeOr.
     */
    public final BadgeStyle loadBadges() {
        BadgeStyle badgeStyle = new BadgeStyle(false, 0.0f, null, false, null, 0.0f, 0.0f, 127, null);
        JSONObject jSONObjectLoadSetting = loadSetting("badges");
        return jSONObjectLoadSetting == null ? badgeStyle : badgeStyle.copy(jSONObjectLoadSetting.optBoolean("top", badgeStyle.getTop()), RangesKt.l(optFloat(jSONObjectLoadSetting, "side", badgeStyle.getSide()), -1.0f, 1.0f), ShadeJson.readShadeOr(jSONObjectLoadSetting, "color", badgeStyle.getColor()), jSONObjectLoadSetting.optBoolean("numbers", badgeStyle.getNumbers()), ShadeJson.readShadeOr(jSONObjectLoadSetting, "numberColor", badgeStyle.getNumberColor()), Dp.g(((Number) RangesKt.o(Float.valueOf(optFloat(jSONObjectLoadSetting, "border", badgeStyle.getBorder())), NotificationsKt.getShakeSpring())).floatValue()), ((Number) RangesKt.o(Float.valueOf(optFloat(jSONObjectLoadSetting, "size", badgeStyle.getSize())), NotificationsKt.getBounceSpring())).floatValue());
    }

    /**
     * Colors are written with ShadeJson.writeShade under the same keys that loadBadges reads with
     * ShadeJson.readShadeOr.
     */
    public final void saveBadges(BadgeStyle style) {
        try {
            Intrinsics.g(style, "style");
            JSONObject jSONObjectPut = new JSONObject().put("top", style.getTop()).put("side", style.getSide());
            Intrinsics.f(jSONObjectPut, "put(...)");
            JSONObject jSONObjectPut2 = ShadeJson.writeShade(jSONObjectPut, "color", style.getColor()).put("numbers", style.getNumbers());
            Intrinsics.f(jSONObjectPut2, "put(...)");
            JSONObject jSONObjectPut3 = ShadeJson.writeShade(jSONObjectPut2, "numberColor", style.getNumberColor()).put("border", style.getBorder()).put("size", style.getSize());
            Intrinsics.f(jSONObjectPut3, "put(...)");
            saveSetting("badges", jSONObjectPut3);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Entries for which ShadeJson.readShadeAt returns null are dropped, so the result can be
     * shorter than the stored array. A missing key yields CollectionsKt.m(), and text that is not
     * a JSON array throws an unchecked JSONException.
     */
    public final List loadRecentColors() {
        try {
            String string = this.settingsPrefs.getString("recentColors", null);
            if (string == null) {
                return CollectionsKt.m();
            }
            JSONArray jSONArray = new JSONArray(string);
            Iterable iterableT = RangesKt.t(0, jSONArray.length());
            Collection arrayList = new ArrayList();
            Iterator it = iterableT.iterator();
            while (it.hasNext()) {
                ColorSource colorSourceReadShadeAt = ShadeJson.readShadeAt(jSONArray, ((IntIterator) it).nextInt());
                if (colorSourceReadShadeAt != null) {
                    arrayList.add(colorSourceReadShadeAt);
                }
            }
            return (List) arrayList;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Replaces the whole stored list and keeps the caller's order. Each color becomes one
     * ShadeJson.encodeShade element of a JSON array string.
     */
    public final void saveRecentColors(List colors) {
        Intrinsics.g(colors, "colors");
        SharedPreferences.Editor editorEdit = this.settingsPrefs.edit();
        Iterable iterable = colors;
        Collection arrayList = new ArrayList(CollectionsKt.x(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(ShadeJson.encodeShade((ColorSource) it.next()));
        }
        editorEdit.putString("recentColors", new JSONArray((Collection<?>) arrayList).toString()).apply();
    }

    public final BackdropStyle loadBackdrop() {
        Object next;
        BackdropStyle backdropStyle = new BackdropStyle(null, null, null, null, false, 0.0f, 0.0f, 0.0f, 0.0f, 511, null);
        JSONObject jSONObjectLoadCanvasSetting = loadCanvasSetting("backdrop");
        if (jSONObjectLoadCanvasSetting == null) {
            return backdropStyle;
        }
        // The color falls back to the default style's color when the key is absent.
        ColorSource colorSourceReadShadeOr = ShadeJson.readShadeOr(jSONObjectLoadCanvasSetting, "color", backdropStyle.getColor());
        Iterator it = BackgroundType.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            // The source must match an enum name exactly. A missing source reads as an empty
            // string from optString, which no enum name equals.
            if (Intrinsics.c(((BackgroundType) next).name(), jSONObjectLoadCanvasSetting.optString("source"))) {
                break;
            }
        }
        BackgroundType backgroundType = (BackgroundType) next;
        // Without a known source, the older "useVideo" flag decides
        if (backgroundType == null) {
            // Example: a stored {"useVideo": false} with no source yields Tile, and an object with
            // neither key yields Video.
            backgroundType = jSONObjectLoadCanvasSetting.optBoolean("useVideo", true) ? BackgroundType.Video : BackgroundType.Tile;
        }
        String strOptString = jSONObjectLoadCanvasSetting.optString("image");
        // Empty strings map back to null, mirroring saveBackdrop, which writes "" for a null image
        // or own video.
        String strOrNull = strOptString.length() == 0 ? null : strOptString;
        String strOptString2 = jSONObjectLoadCanvasSetting.optString("ownVideo");
        if (strOptString2.length() == 0) {
            strOptString2 = null;
        }
        return backdropStyle.copy(colorSourceReadShadeOr, backgroundType, strOrNull, strOptString2, jSONObjectLoadCanvasSetting.optBoolean("tiled", backdropStyle.getTiled()), optFloat(jSONObjectLoadCanvasSetting, "imageScale", backdropStyle.getImageScale()), optFloat(jSONObjectLoadCanvasSetting, "videoScale", backdropStyle.getVideoScale()), optFloat(jSONObjectLoadCanvasSetting, "tileAlpha", backdropStyle.getTileAlpha()), optFloat(jSONObjectLoadCanvasSetting, "parallax", backdropStyle.getParallax()));
    }

    /**
     * The source is stored by enum name so loadBackdrop can match it. The object is written only
     * to the canvas file.
     */
    public final void saveBackdrop(BackdropStyle style) {
        try {
            Intrinsics.g(style, "style");
            JSONObject jSONObjectPut = ShadeJson.writeShade(new JSONObject(), "color", style.getColor()).put("source", style.getSource().name());
            String image = style.getImage();
            if (image == null) {
                image = "";
            }
            JSONObject jSONObjectPut2 = jSONObjectPut.put("image", image);
            String ownVideo = style.getOwnVideo();
            if (ownVideo == null) {
                ownVideo = "";
            }
            JSONObject jSONObjectPut3 = jSONObjectPut2.put("ownVideo", ownVideo).put("tiled", style.getTiled()).put("imageScale", style.getImageScale()).put("videoScale", style.getVideoScale()).put("tileAlpha", style.getTileAlpha()).put("parallax", style.getParallax());
            Intrinsics.f(jSONObjectPut3, "put(...)");
            saveCanvasSetting("backdrop", jSONObjectPut3);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public final boolean isRoomHandles() {
        // Defaults to false when the flag has never been stored.
        return this.settingsPrefs.getBoolean("roomHandles", false);
    }

    public final void setRoomHandles(boolean z) {
        this.settingsPrefs.edit().putBoolean("roomHandles", z).apply();
    }

    public final float getPanelShareScale(boolean z) {
        // true selects the landscape key, false the portrait key. Both default to 0.5 when unset.
        return this.settingsPrefs.getFloat(z ? "panelShareLandscape" : "panelSharePortrait", 0.5f);
    }

    public final void setPanelShareScale(boolean z, float f) {
        this.settingsPrefs.edit().putFloat(z ? "panelShareLandscape" : "panelSharePortrait", f).apply();
    }

    public final float getDrawerShareScale(boolean z) {
        // Defaults differ by orientation: 0.92 in landscape and 0.72 in portrait.
        return this.settingsPrefs.getFloat(z ? "drawerShareLandscape" : "drawerSharePortrait", z ? 0.92f : 0.72f);
    }

    public final void setDrawerShareScale(boolean z, float f) {
        this.settingsPrefs.edit().putFloat(z ? "drawerShareLandscape" : "drawerSharePortrait", f).apply();
    }

    /**
     * Returns SetsKt.b() when nothing is stored. Otherwise it returns CollectionsKt.H0 applied to
     * the stored set, not the set that SharedPreferences hands back.
     */
    public final Set loadBench() {
        Set currentBench = this.settingsPrefs.getStringSet("bench", null);
        if (currentBench == null) {
            return SetsKt.b();
        }
        Set setH0 = CollectionsKt.H0(currentBench);
        return setH0 == null ? SetsKt.b() : setH0;
    }

    public final void setBench(Set keys) {
        Intrinsics.g(keys, "keys");
        // Replaces the whole stored bench with the caller's set.
        this.settingsPrefs.edit().putStringSet("bench", keys).apply();
    }

    /**
     * Returns null only when the key is absent. A present but malformed value throws an unchecked
     * JSONException instead of falling back to defaults.
     */
    private final JSONObject loadSetting(String str) {
        try {
            String string = this.settingsPrefs.getString(str, null);
            if (string != null) {
                return new JSONObject(string);
            }
            return null;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    private final void saveSetting(String str, JSONObject jSONObject) {
        // apply writes asynchronously, while in-memory reads from the same preferences see the new
        // value at once.
        this.settingsPrefs.edit().putString(str, jSONObject.toString()).apply();
    }

    /**
     * Returns null when neither file holds the key. A value found in the canvas file always wins
     * over the global one, and if that value is malformed it throws.
     */
    private final JSONObject loadCanvasSetting(String str) {
        try {
            SharedPreferences sharedPreferences;
            String strOptString = this.canvasPrefs.getString(str, null);
            // Canvas 1 falls back to values kept in the global settings
            if (strOptString == null) {
                if (this.canvasId == 1) {
                    sharedPreferences = this.settingsPrefs;
                } else {
                    sharedPreferences = null;
                }
                strOptString = sharedPreferences != null ? sharedPreferences.getString(str, null) : null;
            }
            if (strOptString != null) {
                return new JSONObject(strOptString);
            }
            return null;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * After the first save of a key, canvas 1 reads that key from its own file, and the global
     * fallback no longer applies to it.
     */
    private final void saveCanvasSetting(String str, JSONObject jSONObject) {
        this.canvasPrefs.edit().putString(str, jSONObject.toString()).apply();
    }

    private final float optFloat(JSONObject jSONObject, String str, float f) {
        // Values that are missing, or are neither numbers nor numeric strings, yield f. Stored
        // doubles are narrowed to float.
        return (float) jSONObject.optDouble(str, f);
    }

    /**
     * The two infinity flags keep the default bounds' values when absent. The four extents go
     * through optClampedInt.
     */
    public final CanvasBounds loadBounds() {
        CanvasBounds canvasBounds = new CanvasBounds(false, false, 0, 0, 0, 0, 63, null);
        JSONObject jSONObjectLoadCanvasSetting = loadCanvasSetting("bounds");
        if (jSONObjectLoadCanvasSetting == null) {
            return canvasBounds;
        }
        return canvasBounds.copy(jSONObjectLoadCanvasSetting.optBoolean("horizontalInfinite", canvasBounds.getHorizontalInfinite()), jSONObjectLoadCanvasSetting.optBoolean("verticalInfinite", canvasBounds.getVerticalInfinite()), optClampedInt(jSONObjectLoadCanvasSetting, "left", canvasBounds.getLeft()), optClampedInt(jSONObjectLoadCanvasSetting, "right", canvasBounds.getRight()), optClampedInt(jSONObjectLoadCanvasSetting, "up", canvasBounds.getUp()), optClampedInt(jSONObjectLoadCanvasSetting, "down", canvasBounds.getDown()));
    }

    private static final int optClampedInt(JSONObject jSONObject, String str, int i) {
        // Reads the int with i as default and passes it through RangesKt.m with bounds 0 and 10.
        // optInt first truncates a stored double such as 3.7 to 3.
        return RangesKt.m(jSONObject.optInt(str, i), 0, 10);
    }

    public final void saveBounds(CanvasBounds bounds) {
        try {
            Intrinsics.g(bounds, "bounds");
            // Writes exactly the six keys that loadBounds reads.
            JSONObject jSONObjectPut = new JSONObject().put("horizontalInfinite", bounds.getHorizontalInfinite()).put("verticalInfinite", bounds.getVerticalInfinite()).put("left", bounds.getLeft()).put("right", bounds.getRight()).put("up", bounds.getUp()).put("down", bounds.getDown());
            Intrinsics.f(jSONObjectPut, "put(...)");
            saveCanvasSetting("bounds", jSONObjectPut);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The try is needed because getDouble on "gap" throws when the stored value is not numeric.
     * That exception is rethrown unchecked rather than replaced by a default.
     */
    public final GridStyle loadGrid() {
        try {
            GridStyle gridStyle = new GridStyle(0, 0.0f, 0, false, false, false, false, false, false, 0.0f, 1023, null);
            JSONObject jSONObjectLoadCanvasSetting = loadCanvasSetting("grid");
            if (jSONObjectLoadCanvasSetting == null) {
                return gridStyle;
            }
            // columns goes through RangesKt.m with bounds 4 and 8. Below, snap uses bounds 0 and 8
            // and mobility uses 0 and 1.
            int iM = RangesKt.m(jSONObjectLoadCanvasSetting.optInt("columns", gridStyle.getColumns()), 4, 8);
            float f = gridStyle.getGap();
            // A stored gap takes precedence, and saveGrid always writes gap, so the iconShare
            // branch only runs for objects without it. Example: columns 4 and iconShare 0.67 give
            // (411 / 4) * (1 - 0.67) = 102.75 * 0.33 ≈ 33.9, which then goes through RangesKt.l
            // with bounds 0 and 40 and then Dp.g.
            if (jSONObjectLoadCanvasSetting.has("gap")) {
                f = Dp.g(RangesKt.l((float) jSONObjectLoadCanvasSetting.getDouble("gap"), 0.0f, 40.0f));
            } else if (jSONObjectLoadCanvasSetting.has("iconShare")) {
                // Older settings stored an icon share instead of a gap
                f = Dp.g(RangesKt.l((411.0f / jSONObjectLoadCanvasSetting.optInt("columns", gridStyle.getColumns())) * (1.0f - optFloat(jSONObjectLoadCanvasSetting, "iconShare", 0.67f)), 0.0f, 40.0f));
            }
            // freeZoom falls back to the stored freeCanvas before the default, so {"freeCanvas":
            // true} without freeZoom loads with freeZoom true.
            return gridStyle.copy(iM, f, RangesKt.m(jSONObjectLoadCanvasSetting.optInt("snap", gridStyle.getSnap()), 0, 8), jSONObjectLoadCanvasSetting.optBoolean("snapCanvas", gridStyle.getSnapCanvas()), jSONObjectLoadCanvasSetting.optBoolean("followFinger", gridStyle.getFollowFinger()), jSONObjectLoadCanvasSetting.optBoolean("showDots", gridStyle.getShowDots()), jSONObjectLoadCanvasSetting.optBoolean("flingPages", gridStyle.getFlingPages()), jSONObjectLoadCanvasSetting.optBoolean("freeCanvas", gridStyle.getFreeCanvas()), jSONObjectLoadCanvasSetting.optBoolean("freeZoom", jSONObjectLoadCanvasSetting.optBoolean("freeCanvas", gridStyle.getFreeZoom())), RangesKt.l(optFloat(jSONObjectLoadCanvasSetting, "mobility", gridStyle.getMobility()), 0.0f, 1.0f));
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public final void saveGrid(GridStyle style) {
        try {
            Intrinsics.g(style, "style");
            // Writes gap directly, so later loads of this object take the gap branch.
            JSONObject jSONObjectPut = new JSONObject().put("columns", style.getColumns()).put("gap", style.getGap()).put("snap", style.getSnap()).put("snapCanvas", style.getSnapCanvas()).put("followFinger", style.getFollowFinger()).put("showDots", style.getShowDots()).put("flingPages", style.getFlingPages()).put("freeCanvas", style.getFreeCanvas()).put("freeZoom", style.getFreeZoom()).put("mobility", style.getMobility());
            Intrinsics.f(jSONObjectPut, "put(...)");
            saveCanvasSetting("grid", jSONObjectPut);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Each part falls back on its own: linked, icon, panel and shadow each keep their defaults
     * when their key is missing.
     */
    public final PlateStyles loadPlates() {
        PlateStyles plateStyles = new PlateStyles(null, null, null, null, 15, null);
        JSONObject jSONObjectLoadCanvasSetting = loadCanvasSetting("plates");
        if (jSONObjectLoadCanvasSetting == null) {
            return plateStyles;
        }
        JSONArray jSONArrayOptJSONArray = jSONObjectLoadCanvasSetting.optJSONArray("linked");
        Set setSet = plateStyles.getLinked();
        if (jSONArrayOptJSONArray != null) {
            Iterable iterableT = RangesKt.t(0, jSONArrayOptJSONArray.length());
            Collection arrayList = new ArrayList();
            Iterator it = iterableT.iterator();
            while (it.hasNext()) {
                int iNextInt = ((IntIterator) it).nextInt();
                Object next;
                Iterator it2 = StyleProperty.getEntries().iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it2.next();
                    // Names are matched to StyleProperty by exact name, and unknown names are
                    // dropped. A stored ["X", known] keeps only the known entry, and an empty
                    // array gives an empty set rather than the default.
                    if (Intrinsics.c(((StyleProperty) next).name(), jSONArrayOptJSONArray.optString(iNextInt))) {
                        break;
                    }
                }
                StyleProperty styleProperty = (StyleProperty) next;
                if (styleProperty != null) {
                    arrayList.add(styleProperty);
                }
            }
            Set setH0 = CollectionsKt.H0((List) arrayList);
            if (setH0 != null) {
                setSet = setH0;
            }
        }
        PlateStyle plateStyleReadPlateStyle = readPlateStyle(jSONObjectLoadCanvasSetting, "icon", plateStyles.getIcon());
        PlateStyle plateStyleReadPlateStyle2 = readPlateStyle(jSONObjectLoadCanvasSetting, "panel", plateStyles.getPanel());
        // The plate cast's fields sit directly in the shadow object, while the content cast is
        // nested under "content", matching the layout savePlates writes.
        JSONObject jSONObjectOptJSONObject = jSONObjectLoadCanvasSetting.optJSONObject("shadow");
        ShadowStyle shadow;
        if (jSONObjectOptJSONObject != null) {
            ShadowStyle defaultShadow = plateStyles.getShadow();
            float f = optFloat(jSONObjectOptJSONObject, "angle", defaultShadow.getAngle());
            ColorSource colorSourceReadShadeOr = ShadeJson.readShadeOr(jSONObjectOptJSONObject, "color", defaultShadow.getColor());
            boolean zOptBoolean = jSONObjectOptJSONObject.optBoolean("clipped", defaultShadow.getClipped());
            ShadowCast plate = readShadow(jSONObjectOptJSONObject, defaultShadow.getPlate());
            JSONObject jSONObjectOptJSONObject2 = jSONObjectOptJSONObject.optJSONObject("content");
            ShadowCast content;
            // A missing content object keeps the default content cast.
            if (jSONObjectOptJSONObject2 == null || (content = readShadow(jSONObjectOptJSONObject2, defaultShadow.getContent())) == null) {
                content = defaultShadow.getContent();
            }
            shadow = new ShadowStyle(f, colorSourceReadShadeOr, zOptBoolean, plate, content);
        } else {
            shadow = plateStyles.getShadow();
        }
        return new PlateStyles(plateStyleReadPlateStyle, plateStyleReadPlateStyle2, setSet, shadow);
    }

    public final void savePlates(PlateStyles styles) {
        try {
            Intrinsics.g(styles, "styles");
            // icon and panel are each serialised as nested objects by putPlateStyle.
            JSONObject jSONObjectPut = new JSONObject().put("chosen", true).put("icon", putPlateStyle(styles.getIcon())).put("panel", putPlateStyle(styles.getPanel()));
            Iterable iterable = (Iterable) styles.getLinked();
            Collection linkedNames = new ArrayList(CollectionsKt.x(iterable, 10));
            for (StyleProperty styleProperty : (Iterable<StyleProperty>) iterable) {
                // Linked properties are stored by enum name so loadPlates can match them back.
                linkedNames.add(styleProperty.name());
            }
            JSONObject jSONObjectPut2 = jSONObjectPut.put("linked", new JSONArray(linkedNames));
            // putShadow writes the plate cast's on, distance, softness and strength at the top
            // level of the shadow object.
            JSONObject jSONObjectShadow = putShadow(new JSONObject(), styles.getShadow().getPlate()).put("angle", styles.getShadow().getAngle());
            Intrinsics.f(jSONObjectShadow, "put(...)");
            JSONObject jSONObjectPut3 = jSONObjectPut2.put("shadow", ShadeJson.writeShade(jSONObjectShadow, "color", styles.getShadow().getColor()).put("clipped", styles.getShadow().getClipped()).put("content", putShadow(new JSONObject(), styles.getShadow().getContent())));
            Intrinsics.f(jSONObjectPut3, "put(...)");
            saveCanvasSetting("plates", jSONObjectPut3);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the given default unchanged when the nested object is missing. Otherwise every field
     * falls back to that default's value, except focus, pictureZoom and pictured, which have fixed
     * defaults.
     */
    private final PlateStyle readPlateStyle(JSONObject jSONObject, String str, PlateStyle plateStyle) {
        JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject(str);
        if (jSONObjectOptJSONObject == null) {
            return plateStyle;
        }
        boolean zOptBoolean = jSONObjectOptJSONObject.optBoolean("on", plateStyle.isOn());
        ColorSource colorSourceReadShadeOr = ShadeJson.readShadeOr(jSONObjectOptJSONObject, "color", plateStyle.getColor());
        float fOptFloat = optFloat(jSONObjectOptJSONObject, "opacity", plateStyle.getOpacity());
        float fOptFloat2 = optFloat(jSONObjectOptJSONObject, "corner", plateStyle.getCorner());
        float fOptFloat3 = optFloat(jSONObjectOptJSONObject, "border", plateStyle.getBorder());
        ColorSource colorSourceReadShadeOr2 = ShadeJson.readShadeOr(jSONObjectOptJSONObject, "borderColor", plateStyle.getBorderColor());
        // An empty picture means no picture. putPlateStyle omits the key for null, and optString
        // then reads the missing key as empty.
        String strOptString = jSONObjectOptJSONObject.optString("picture");
        if (strOptString.length() == 0) {
            strOptString = null;
        }
        // Focus defaults to 0.5 on both axes, whatever plateStyle's own focus is.
        float fOptFloat4 = optFloat(jSONObjectOptJSONObject, "focusX", 0.5f);
        float fOptFloat5 = optFloat(jSONObjectOptJSONObject, "focusY", 0.5f);
        // The mask on the y bits stops a negative y's sign from spreading into the high half.
        // Example: x 1.0 and y 0.5 have bits 0x3F800000 and 0x3F000000 and pack to
        // 0x3F8000003F000000. pictureZoom goes through RangesKt.o with PlateKt.getScaleRange(),
        // and pictured defaults to true.
        long jFloatToRawIntBits = Float.floatToRawIntBits(fOptFloat4);
        // Packs x into the high and y into the low 32 bits
        return plateStyle.copy(zOptBoolean, colorSourceReadShadeOr, fOptFloat, fOptFloat2, fOptFloat3, colorSourceReadShadeOr2, strOptString, Offset.e((Float.floatToRawIntBits(fOptFloat5) & 0xffffffffL) | (jFloatToRawIntBits << 32)), ((Number) RangesKt.o(Float.valueOf(optFloat(jSONObjectOptJSONObject, "pictureZoom", 1.0f)), PlateKt.getScaleRange())).floatValue(), jSONObjectOptJSONObject.optBoolean("pictured", true));
    }

    private final JSONObject putPlateStyle(PlateStyle plateStyle) throws JSONException {
        JSONObject jSONObjectPut = new JSONObject().put("on", plateStyle.isOn());
        Intrinsics.f(jSONObjectPut, "put(...)");
        JSONObject jSONObjectPut2 = ShadeJson.writeShade(jSONObjectPut, "color", plateStyle.getColor()).put("opacity", plateStyle.getOpacity()).put("corner", plateStyle.getCorner()).put("border", plateStyle.getBorder());
        Intrinsics.f(jSONObjectPut2, "put(...)");
        JSONObject jSONObjectWriteShade = ShadeJson.writeShade(jSONObjectPut2, "borderColor", plateStyle.getBorderColor());
        String picture = plateStyle.getPicture();
        if (picture != null) {
            jSONObjectWriteShade.put("picture", picture);
        }
        // Unpacks with the inverse of readPlateStyle's packing: the high 32 bits hold x and the
        // low 32 bits hold y.
        jSONObjectWriteShade.put("focusX", Float.intBitsToFloat((int) (plateStyle.getPictureFocus() >> 32)));
        jSONObjectWriteShade.put("focusY", Float.intBitsToFloat((int) (plateStyle.getPictureFocus() & 0xffffffffL)));
        jSONObjectWriteShade.put("pictureZoom", plateStyle.getPictureZoom());
        jSONObjectWriteShade.put("pictured", plateStyle.isPictured());
        return jSONObjectWriteShade;
    }

    private final ShadowCast readShadow(JSONObject jSONObject, ShadowCast shadowCast) {
        // The "on" key maps to visibility, and each field defaults to the given cast's value.
        return new ShadowCast(jSONObject.optBoolean("on", shadowCast.getVisible()), optFloat(jSONObject, "distance", shadowCast.getDistance()), optFloat(jSONObject, "softness", shadowCast.getSoftness()), optFloat(jSONObject, "strength", shadowCast.getStrength()));
    }

    private final JSONObject putShadow(JSONObject jSONObject, ShadowCast shadowCast) throws JSONException {
        // Writes the same four keys that readShadow reads.
        return jSONObject.put("on", shadowCast.getVisible()).put("distance", shadowCast.getDistance()).put("softness", shadowCast.getSoftness()).put("strength", shadowCast.getStrength());
    }

    public final MetaballStyle loadMetaballs() {
        MetaballStyle metaballStyle = new MetaballStyle(0.0f, 0, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 255, null);
        JSONObject jSONObjectLoadCanvasSetting = loadCanvasSetting("metaballs");
        if (jSONObjectLoadCanvasSetting == null) {
            return metaballStyle;
        }
        // Radii and stickiness pass through Dp.g after reading. The other fields are used as read.
        MetaballStyle metaballStyleCopy = metaballStyle.copy(optFloat(jSONObjectLoadCanvasSetting, "visibility", metaballStyle.getVisibility()), jSONObjectLoadCanvasSetting.optInt("layers", metaballStyle.getLayers()), ShadeJson.readShadeOr(jSONObjectLoadCanvasSetting, "color", metaballStyle.getColor()), Dp.g(optFloat(jSONObjectLoadCanvasSetting, "innerRadius", metaballStyle.getInnerRadius())), Dp.g(optFloat(jSONObjectLoadCanvasSetting, "outerRadius", metaballStyle.getOuterRadius())), optFloat(jSONObjectLoadCanvasSetting, "innerAlpha", metaballStyle.getInnerAlpha()), optFloat(jSONObjectLoadCanvasSetting, "outerAlpha", metaballStyle.getOuterAlpha()), Dp.g(optFloat(jSONObjectLoadCanvasSetting, "stickiness", metaballStyle.getStickiness())));
        // If the loaded values equal MetaballsKt.getDefaultStyle(), the freshly constructed
        // default is returned instead of the copy.
        return Intrinsics.c(metaballStyleCopy, MetaballsKt.getDefaultStyle()) ? metaballStyle : metaballStyleCopy;
    }

    public final void saveMetaballs(MetaballStyle style) {
        try {
            Intrinsics.g(style, "style");
            JSONObject jSONObjectPut = new JSONObject().put("visibility", style.getVisibility()).put("layers", style.getLayers());
            Intrinsics.f(jSONObjectPut, "put(...)");
            // Writes the radii and stickiness as the style holds them, and loadMetaballs passes
            // them back through Dp.g.
            JSONObject jSONObjectPut2 = ShadeJson.writeShade(jSONObjectPut, "color", style.getColor()).put("innerRadius", style.getInnerRadius()).put("outerRadius", style.getOuterRadius()).put("innerAlpha", style.getInnerAlpha()).put("outerAlpha", style.getOuterAlpha()).put("stickiness", style.getStickiness());
            Intrinsics.f(jSONObjectPut2, "put(...)");
            saveCanvasSetting("metaballs", jSONObjectPut2);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception propagates
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(e) so
        // the branch ends for definite-return checks.
        throw (T) thrown;
    }

    static {
        // Only membership and iteration are used. icons and theme have no accessor here but still
        // travel through export and import.
        settingKeys = SetsKt.d(new String[]{"edgeScroll", "roomHandles", "badges", "drawer", "recentColors", "bench", "panelSharePortrait", "panelShareLandscape", "drawerSharePortrait", "drawerShareLandscape", "icons", "theme"});
    }

    private static final class Marker {
        public Marker(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Marker() {
        }
    }
}
