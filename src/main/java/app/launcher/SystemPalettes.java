/*
 * Keeps a process-wide map from each ColorRole to its colours at every preset level, held in
 * Compose snapshot state that starts empty. loadSystemColors fills the map from Android system
 * colour resources and writes the state only when the result differs. getPaletteColor reads one
 * colour by role and level. Before any load, or when a role or level is missing, getPaletteColor
 * returns ShadeJson's fallback colour.
 */
package app.launcher;

import P2.CollectionsKt;
import P2.MapsKt;

import U.MutableState;
import U.SnapshotStateKt;

import android.content.Context;
import android.content.res.Resources;

import c3.Intrinsics;

import h3.RangesKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import o0.Color;
import o0.ColorKt;

public final class SystemPalettes {
    public static final SystemPalettes INSTANCE;
    /**
     * Begins as an empty map, so every lookup falls back until loadSystemColors has run.
     */
    private static final MutableState paletteState;

    static {
        SystemPalettes systemPalettes = new SystemPalettes();
        INSTANCE = systemPalettes;
        paletteState = SnapshotStateKt.g(MapsKt.g(), null, 2, null);
    }

    private SystemPalettes() {
    }

    private final void setPalettes(Map map) {
        paletteState.setValue(map);
    }

    public final Map getPalettes() {
        return (Map) paletteState.getValue();
    }

    public final void loadSystemColors(Context context) {
        Intrinsics.g(context, "context");
        Resources resources = context.getResources();
        Iterable<ColorRole> roles = ColorRole.getEntries();
        // Sizes the map from the number of roles, with a floor of 16.
        LinkedHashMap linkedHashMap = new LinkedHashMap(RangesKt.e(MapsKt.d(CollectionsKt.x(roles, 10)), 16));
        for (ColorRole colorRole : roles) {
            Iterable<Integer> iterable = ShadeJson.getPresetLevels();
            ArrayList arrayList = new ArrayList(CollectionsKt.x(iterable, 10));
            for (Integer num : iterable) {
                int level = num.intValue();
                // Missing system colours fall back to the neutral grey.
                int idColor = resources.getIdentifier("system_" + colorRole.getPaletteKey() + "_" + level, "color", "android");
                // Colours are added in preset-level order, which is the order getPaletteColor
                // relies on when it looks up a level by index.
                arrayList.add(Color.h(idColor == 0 ? ShadeJson.getFallbackColor() : ColorKt.b(context.getColor(idColor))));
            }
            linkedHashMap.put(colorRole, arrayList);
        }
        // Skips the state write when the freshly built map equals the current one, so repeated
        // loads with unchanged resources leave the state untouched.
        if (!Intrinsics.c(linkedHashMap, getPalettes())) {
            setPalettes(linkedHashMap);
        }
    }

    public final long getPaletteColor(ColorRole palette, int level) {
        Intrinsics.g(palette, "palette");
        List list = (List) getPalettes().get(palette);
        if (list != null) {
            // indexOf returns -1 for a level that is not a preset, which yields null and falls
            // through to the fallback; for example, level 500 maps to index 7.
            Color color = (Color) CollectionsKt.e0(list, ShadeJson.getPresetLevels().indexOf(level));
            if (color != null) {
                return color.v();
            }
        }
        return ShadeJson.getFallbackColor();
    }
}
