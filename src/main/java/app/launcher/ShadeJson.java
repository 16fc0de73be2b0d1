/*
 * Converts colour sources to and from JSON values. A JSON number becomes a FixedShade, and a
 * string of the form monet:<palette>:<level>[:<alpha>] becomes a MonetShade; encodeShade produces
 * those same two forms. The read helpers return null when a key is absent or the value cannot be
 * decoded, and readShadeOr turns that null into a caller-supplied fallback. presetLevels and
 * fallbackColor are shared with SystemPalettes, which stores system colours in preset-level order.
 */
package app.launcher;

import O2.NoWhenBranchMatchedException;

import P2.CollectionsKt;

import c3.Intrinsics;

import h3.RangesKt;

import java.util.Iterator;
import java.util.List;

import k3.StringsKt;

import o0.ColorKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ShadeJson {
    /**
     * Returned by SystemPalettes when a system colour resource is missing or a palette or level
     * lookup fails.
     */
    private static final long fallbackColor = ColorKt.d(4286611584L);
    /**
     * Holds thirteen levels whose order matters: SystemPalettes stores each palette's colours in
     * this order and finds a level's colour by its index here.
     */
    private static final List presetLevels = CollectionsKt.p(new Integer[]{0, 10, 50, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000});

    public static final long getFallbackColor() {
        return fallbackColor;
    }

    public static final List getPresetLevels() {
        return presetLevels;
    }

    /**
     * Returns null when the key is absent. A present key whose value is JSON null, or any value
     * decodeShade rejects, also yields null.
     */
    public static final ColorSource readShade(JSONObject json, String key) {
        Intrinsics.g(json, "<this>");
        Intrinsics.g(key, "key");
        if (json.has(key)) {
            return decodeShade(json.opt(key));
        }
        return null;
    }

    /**
     * Falls back only when readShade returns null, so both a missing key and an unparseable value
     * produce fallback.
     */
    public static final ColorSource readShadeOr(JSONObject json, String key, ColorSource fallback) {
        Intrinsics.g(json, "<this>");
        Intrinsics.g(key, "key");
        Intrinsics.g(fallback, "fallback");
        ColorSource value = readShade(json, key);
        return value == null ? fallback : value;
    }

    /**
     * JSONObject.put returns the same object, so the result can be chained; put's checked
     * JSONException propagates to the caller.
     */
    public static final JSONObject writeShade(JSONObject json, String key, ColorSource shade) throws JSONException {
        Intrinsics.g(json, "<this>");
        Intrinsics.g(key, "key");
        Intrinsics.g(shade, "shade");
        JSONObject result = json.put(key, encodeShade(shade));
        Intrinsics.f(result, "put(...)");
        return result;
    }

    /**
     * An out-of-range index gives opt's null, which decodeShade turns into a null result.
     */
    public static final ColorSource readShadeAt(JSONArray array, int index) {
        Intrinsics.g(array, "<this>");
        return decodeShade(array.opt(index));
    }

    /* Numbers are fixed ARGB colours; strings have the form "monet:<palette>:<level>[:<alpha>]". */
    public static final ColorSource decodeShade(Object obj) {
        Object next;
        // The number is narrowed with intValue, so a long outside the int range keeps only its low
        // 32 bits.
        if (obj instanceof Number) {
            return new FixedShade(ColorKt.b(((Number) obj).intValue()), null);
        }
        String str = obj instanceof String ? (String) obj : null;
        if (str != null) {
            String monetStr = !StringsKt.F(str, "monet:", false, 2, null) ? null : str;
            if (monetStr != null) {
                String spec = StringsKt.o0(monetStr, "monet:");
                if (spec != null) {
                    // Splits the text after the prefix on ':'. For example, monet:<key>:500:0.5
                    // gives the parts <key>, 500 and 0.5; missing trailing parts are read as null
                    // below.
                    List parts = StringsKt.v0(spec, new char[]{':'}, false, 0, 6, null);
                    if (parts != null) {
                        // A linear search for the ColorRole whose palette key equals the first
                        // part; if no role matches, colorRole stays null and the decode returns
                        // null.
                        Iterator it = ColorRole.getEntries().iterator();
                        while (true) {
                            if (it.hasNext()) {
                                next = it.next();
                                if (Intrinsics.c(((ColorRole) next).getPaletteKey(), CollectionsKt.e0(parts, 0))) {
                                    break;
                                }
                            } else {
                                next = null;
                                break;
                            }
                        }
                        ColorRole colorRole = (ColorRole) next;
                        String toneText = (String) CollectionsKt.e0(parts, 1);
                        Integer tone = toneText != null ? StringsKt.o(toneText) : null;
                        if (tone != null) {
                            int toneValue = tone.intValue();
                            // A level outside the preset list is discarded, so 250 makes the whole
                            // decode return null while 300 passes.
                            if (!getPresetLevels().contains(toneValue)) {
                                tone = null;
                            }
                        }
                        String alphaText = (String) CollectionsKt.e0(parts, 2);
                        Float parsedAlpha = alphaText != null ? StringsKt.n(alphaText) : null;
                        // A missing or unparseable alpha becomes 1.0. A parsed alpha is clamped to
                        // the range 0 to 1 below, so 1.7 becomes 1.0 and -0.2 becomes 0.0.
                        float alpha = parsedAlpha != null ? parsedAlpha.floatValue() : 1.0f;
                        if (colorRole == null || tone == null) {
                            return null;
                        }
                        return new MonetShade(colorRole, tone.intValue(), RangesKt.l(alpha, 0.0f, 1.0f));
                    }
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Turns a FixedShade into the numeric form from ColorKt.j and a MonetShade into the prefixed
     * string; any other ColorSource throws NoWhenBranchMatchedException.
     */
    public static final Object encodeShade(ColorSource shade) {
        Intrinsics.g(shade, "shade");
        if (shade instanceof FixedShade) {
            return ColorKt.j(((FixedShade) shade).getRawColor());
        }
        if (!(shade instanceof MonetShade)) {
            throw new NoWhenBranchMatchedException();
        }
        MonetShade monetShade = (MonetShade) shade;
        // Always writes the alpha part, so decoding the string gives back the same palette, level
        // and alpha.
        return "monet:" + monetShade.getPalette().getPaletteKey() + ":" + monetShade.getTone() + ":" + monetShade.getAlpha();
    }
}
