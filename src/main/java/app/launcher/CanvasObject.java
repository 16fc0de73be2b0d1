/*
 * Models an item placed on a canvas: its position, its pin flag, nullable per-object plate style
 * overrides, blob values, caption and a content zoom and shift, all held in snapshot state so
 * readers see changes. Companion.create picks a subclass factory from the JSON "type" and then
 * applies the shared keys; toJson writes the same keys back. The object keeps one JSON snapshot
 * per layout key: baseJson for home and savedStates for other keys. animateTo switches layouts,
 * cacheState stores the outgoing one, and toJson calls cacheState first so the current edits are
 * saved. resolveLook merges the overrides with the settings style, and computeBounds,
 * measureBounds, the outline, drawBlob and drawPlate all read that merged style.
 */
package app.launcher;

import O2.NoWhenBranchMatchedException;
import O2.Unit;

import P2.CollectionsKt;

import S2.Continuation;

import U.Composer;
import U.ComposerKt;
import U.MutableFloatState;
import U.MutableState;
import U.PrimitiveSnapshotStateKt;
import U.SnapshotStateKt;

import c1.LayoutDirection;
import c1.r_2;

import c3.DefaultConstructorMarker;
import c3.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m.Animatable;
import m.VectorConvertersKt;

import n0.RoundRect;
import n0.RoundRectKt;

import o0.Color;
import o0.Outline;
import o0.Shape;

import org.json.JSONException;
import org.json.JSONObject;

import q0.DrawScope;

/**
 * Subclasses supply the size, the raw bounds, rendering, and three JSON hooks: readFields and
 * writeFields for per-layout state, and writeExtras for keys written once. Most other open methods
 * return neutral defaults such as null, false, true or an empty list.
 */
public abstract class CanvasObject {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_SIZE = 8;
    /**
     * The layout key that baseJson belongs to. It is set by initHome, by animateTo when it is
     * still null, and by setHomeOf from the JSON "home" key.
     */
    private r_2 home;
    /**
     * Encoded base state for home. cacheState assigns it when the pending key is home, animateTo
     * creates it lazily, and toJson copies its keys to the top level of the output.
     */
    private JSONObject baseJson;
    /**
     * The layout key the object currently shows. cacheState files the current state under it, and
     * animateTo sets it last.
     */
    private r_2 pendingPosition;
    /**
     * JSON text of a state that animateTo derived rather than loaded. cacheState compares against
     * it so that an unedited derived state is not stored; animateTo clears it before choosing a
     * state.
     */
    private String lastSerialized;
    /**
     * True only when a loaded object is pinned and its "pinFrame" is not "bottom-middle". toJson
     * always writes "bottom-middle", so objects saved here and loaded again get false.
     */
    private boolean fromBottom;
    private final long objectId;
    /**
     * Offset packed into a long: x in the high 32 bits, y in the low 32 bits, both as raw float
     * bits.
     */
    private final MutableState position;
    private final MutableState pinned;
    /**
     * Null means no override, and getMobilityOrDefault then uses the settings style's mobility.
     */
    private final MutableState mobility;
    /**
     * Null until it is set from JSON or copied; resetBlob sets it back to null.
     */
    private final MutableState blobColor;
    private final MutableState blobVisibility;
    private final MutableFloatState blobSize;
    private final MutableFloatState contentAlpha;
    private final MutableState caption;
    /**
     * The plate overrides on, color, opacity, corner, border, borderColor and picture all use null
     * to mean "inherit the settings style" in resolveLook. toJson writes under "plateOwn" only the
     * overrides that are non-null.
     */
    private final MutableState on;
    private final MutableState color;
    private final MutableState opacity;
    private final MutableState corner;
    private final MutableState border;
    private final MutableState borderColor;
    private final MutableState picture;
    /**
     * focus, pictureZoom and pictured are read by resolveLook only while picture is non-null.
     * Otherwise the settings style's values apply.
     */
    private final MutableState focus;
    private final MutableFloatState pictureZoom;
    private final MutableState pictured;
    /**
     * isZoomed treats values above 1 as zoomed. resetTransform sets it back to 1, and toJson
     * writes it only while zoomed.
     */
    private final MutableFloatState contentZoom;
    /**
     * Packed offset. applyScale multiplies it by the center's components, and zoomBy recomputes it
     * on each gesture step.
     */
    private final MutableState contentShift;
    /**
     * Built once in the constructor. It calls computeBounds on every request, so it follows later
     * style changes.
     */
    private final Shape outline;
    private final Animatable bounds;
    private long animTime;
    private final float roundness;
    /**
     * Per-layout JSON snapshots keyed by r_2 values. They are filled from "at" in create and by
     * cacheState, read by animateTo, and written back as "at" by toJson.
     */
    private final HashMap savedStates;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker0) {
            this();
        }

        private Companion() {
        }

        /**
         * Throws JSONException when "id", "x" or "y" is missing, because those keys use the get*
         * readers. An unrecognised type leaves the object null; every later step checks for null
         * and skips, and the method returns null. Example: {"id":5,"x":10,"y":20} has no "type",
         * so it takes the "app" branch and builds a LinkObject at (10, 20) that is not pinned.
         */
        public final CanvasObject create(JSONObject json) throws JSONException {
            Intrinsics.g(json, "json");
            long long0 = json.getLong("id");
            float float0 = (float) json.getDouble("x");
            float float1 = (float) json.getDouble("y");
            // Packs x into the high word and y into the low word as raw float bits. This is the
            // same layout the getters unpack with >> 32 and & 0xFFFFFFFF.
            long long1 = n0.Offset.e((long)Float.floatToRawIntBits(float0) << 32 | (long)Float.floatToRawIntBits(float1) & 0xFFFFFFFFL);
            // A missing "type" defaults to "app". The "app" and "link" branches both build a
            // LinkObject.
            String string0 = json.optString("type", "app");
            JSONObject plateJson = null;
            CanvasObject canvasObject0 = null;
            if(string0 != null) {
                switch(string0) {
                    case "app": {
                        canvasObject0 = LinkObject.Companion.create(long0, long1, json);
                        break;
                    }
                    case "clock": {
                        canvasObject0 = ClockObject.Companion.create(long0, long1, json);
                        break;
                    }
                    case "link": {
                        canvasObject0 = LinkObject.Companion.create(long0, long1, json);
                        break;
                    }
                    case "portal": {
                        canvasObject0 = PortalObject.Companion.create(long0, long1, json);
                        break;
                    }
                    case "slot": {
                        canvasObject0 = SlotObject.factory.fromJson(long0, long1, json);
                        break;
                    }
                    case "stack": {
                        canvasObject0 = FolderElement.Companion.create(long0, long1, json);
                        break;
                    }
                    case "widget": {
                        canvasObject0 = WidgetObject.Companion.create(long0, long1, json);
                        break;
                    }
                    // Any other type name leaves canvasObject0 null, so the rest of create does
                    // nothing to it.
                    default: {
                        canvasObject0 = null;
                    }
                }
            }
            if(canvasObject0 != null) {
                canvasObject0.setPinned(json.optBoolean("pinned", false));
            }
            // mobility and blobVisibility are applied only when present, so absent keys keep the
            // null "no override" state. blobSize and contentAlpha fall back to 1.0 instead.
            if(json.has("mobility") && canvasObject0 != null) {
                canvasObject0.setMobility(((float)json.getDouble("mobility")));
            }
            if(json.has("blobVisibility") && canvasObject0 != null) {
                canvasObject0.setBlobVisibility(((float)json.getDouble("blobVisibility")));
            }
            if(canvasObject0 != null) {
                canvasObject0.setBlobSize(((float)json.optDouble("blobSize", 1.0)));
            }
            if(canvasObject0 != null) {
                canvasObject0.setContentAlpha(((float)json.optDouble("contentAlpha", 1.0)));
            }
            // A FolderElement keeps the constructor's content zoom of 1 and its zero shift. Every
            // other kind reads "contentZoom" and the shift keys.
            if(!(canvasObject0 instanceof FolderElement)) {
                if(canvasObject0 != null) {
                    // The stored zoom goes through h3.RangesKt.l with the same bounds, 1 and 3,
                    // that zoomBy uses.
                    CanvasObject.setContentZoomOf(canvasObject0, h3.RangesKt.l(((float)json.optDouble("contentZoom", 1.0)), 1.0f, 3.0f));
                }
                if(canvasObject0 != null) {
                    // Missing shift keys give (0, 0), which matches toJson omitting them when the
                    // object is not zoomed.
                    float float2 = (float)json.optDouble("contentShiftX", 0.0);
                    float float3 = (float)json.optDouble("contentShiftY", 0.0);
                    long long2 = (long)Float.floatToRawIntBits(float2) << 32 | (long)Float.floatToRawIntBits(float3) & 0xFFFFFFFFL;
                    CanvasObject.setContentShiftOf(canvasObject0, n0.Offset.e(long2));
                }
            }
            if(canvasObject0 != null) {
                // The blob color is set from ShadeJson.readShade whether or not the key is
                // present.
                canvasObject0.setBlobColor(ShadeJson.readShade(json, "blobColor"));
            }
            if(json.has("caption") && canvasObject0 != null) {
                canvasObject0.setCaption(json.getString("caption"));
            }
            // Two plate shapes are accepted: "plateOwn", which toJson always writes, and an older
            // "plate". Keys missing from the chosen plate leave their overrides null, so those
            // properties inherit the settings style.
            if(canvasObject0 != null) {
                JSONObject jSONObject0 = json.optJSONObject("plateOwn");
                JSONObject jSONObject1 = json.optJSONObject("plate");
                // An enabled legacy "plate" is used only when there is no "plateOwn".
                if(jSONObject1 != null && jSONObject0 == null && jSONObject1.optBoolean("on", false)) {
                    plateJson = jSONObject1;
                }
                if(jSONObject0 != null) {
                    plateJson = jSONObject0;
                }
                if(plateJson != null) {
                    if(plateJson.has("on")) {
                        CanvasObject.setOnOf(canvasObject0, plateJson.getBoolean("on"));
                    }
                    // The color is assigned from readShade even when the plate has no "color" key.
                    CanvasObject.setColorOf(canvasObject0, ShadeJson.readShade(plateJson, "color"));
                    if(plateJson.has("opacity")) {
                        CanvasObject.setOpacityOf(canvasObject0, ((float)plateJson.getDouble("opacity")));
                    }
                    if(jSONObject0 == null) {
                        // Legacy plates kept the opacity in the color's alpha.
                        ColorSource colorSource0 = CanvasObject.colorOf(canvasObject0);
                        // Example: a legacy plate whose color has alpha 0.6 ends with that color
                        // at alpha 1 and opacity 0.6. This replaces any "opacity" read from the
                        // same plate just above.
                        if(colorSource0 != null) {
                            CanvasObject.setColorOf(canvasObject0, colorSource0.withAlpha(1.0f));
                            CanvasObject.setOpacityOf(canvasObject0, colorSource0.getAlpha());
                        }
                    }
                    if(plateJson.has("corner")) {
                        CanvasObject.setCornerOf(canvasObject0, ((float)plateJson.getDouble("corner")));
                    }
                    if(plateJson.has("border")) {
                        CanvasObject.setBorderOf(canvasObject0, ((float)plateJson.getDouble("border")));
                    }
                    CanvasObject.setBorderColorOf(canvasObject0, ShadeJson.readShade(plateJson, "borderColor"));
                    if(plateJson.has("picture")) {
                        CanvasObject.setPictureOf(canvasObject0, plateJson.getString("picture"));
                    }
                    // Focus defaults to the middle (0.5, 0.5) when the plate lacks "focusX" or
                    // "focusY".
                    float float4 = (float)plateJson.optDouble("focusX", 0.5);
                    float float5 = (float)plateJson.optDouble("focusY", 0.5);
                    long long3 = (long)Float.floatToRawIntBits(float4) << 32 | (long)Float.floatToRawIntBits(float5) & 0xFFFFFFFFL;
                    CanvasObject.setFocusOf(canvasObject0, n0.Offset.e(long3));
                    // pictureZoom defaults to 1.0 and goes through h3.RangesKt.o with
                    // PlateRendering.getPictureZoomRange(); "pictured" defaults to true.
                    CanvasObject.setPictureZoomOf(canvasObject0, ((Number)h3.RangesKt.o(((float)plateJson.optDouble("pictureZoom", 1.0)), PlateRendering.getPictureZoomRange())).floatValue());
                    CanvasObject.setPicturedOf(canvasObject0, plateJson.optBoolean("pictured", true));
                }
            }
            if(canvasObject0 != null) {
                canvasObject0.setFromBottom(canvasObject0.isPinned() && !Intrinsics.c(json.optString("pinFrame"), "bottom-middle"));
            }
            if(canvasObject0 != null) {
                // optString returns an empty string when "home" is absent. That string is still
                // passed to parseSize, and its result becomes home.
                String string1 = json.optString("home");
                Intrinsics.f(string1, "optString(...)");
                CanvasObject.setHomeOf(canvasObject0, SizeMathKt.parseSize(string1));
            }
            // Each key of "at" is parsed with SizeMathKt.parseSize, and keys that give null are
            // skipped. Each value must be a JSON object, or getJSONObject throws.
            JSONObject jSONObject2 = json.optJSONObject("at");
            if(jSONObject2 != null) {
                Iterator iterator0 = jSONObject2.keys();
                Intrinsics.f(iterator0, "keys(...)");
                while(iterator0.hasNext()) {
                    String string2 = (String)iterator0.next();
                    Intrinsics.d(string2);
                    r_2 r_20 = SizeMathKt.parseSize(string2);
                    if(r_20 != null) {
                        long long4 = r_20.h();
                        if(canvasObject0 != null) {
                            HashMap hashMap0 = CanvasObject.savedStatesOf(canvasObject0);
                            if(hashMap0 != null) {
                                hashMap0.put(r_2.b(long4), jSONObject2.getJSONObject(string2));
                            }
                        }
                    }
                }
            }
            return canvasObject0;
        }
    }

    public CanvasObject(long j, long j1, DefaultConstructorMarker defaultConstructorMarker0) {
        this(j, j1);
    }

    /**
     * Every style override starts as null (inherit). Blob size, content alpha, content zoom and
     * picture zoom start at 1, pictured starts true, and focus starts at PlateRendering's default
     * focus.
     */
    protected CanvasObject(long j, long j1) {
        this.objectId = j;
        this.position = SnapshotStateKt.g(n0.Offset.d(j1), null, 2, null);
        this.pinned = SnapshotStateKt.g(Boolean.FALSE, null, 2, null);
        this.mobility = SnapshotStateKt.g(null, null, 2, null);
        this.blobColor = SnapshotStateKt.g(null, null, 2, null);
        this.blobVisibility = SnapshotStateKt.g(null, null, 2, null);
        this.blobSize = PrimitiveSnapshotStateKt.a(1.0f);
        this.contentAlpha = PrimitiveSnapshotStateKt.a(1.0f);
        this.caption = SnapshotStateKt.g(null, null, 2, null);
        this.on = SnapshotStateKt.g(null, null, 2, null);
        this.color = SnapshotStateKt.g(null, null, 2, null);
        this.opacity = SnapshotStateKt.g(null, null, 2, null);
        this.corner = SnapshotStateKt.g(null, null, 2, null);
        this.border = SnapshotStateKt.g(null, null, 2, null);
        this.borderColor = SnapshotStateKt.g(null, null, 2, null);
        this.picture = SnapshotStateKt.g(null, null, 2, null);
        this.focus = SnapshotStateKt.g(n0.Offset.d(PlateRendering.getDefaultFocus()), null, 2, null);
        this.pictureZoom = PrimitiveSnapshotStateKt.a(1.0f);
        this.pictured = SnapshotStateKt.g(Boolean.TRUE, null, 2, null);
        this.contentZoom = PrimitiveSnapshotStateKt.a(1.0f);
        n0.Offset.Companion offsetCompanion = n0.Offset.b;
        this.contentShift = SnapshotStateKt.g(n0.Offset.d(offsetCompanion.c()), null, 2, null);
        // While the resolved plate is off, computeBounds returns null and the outline falls back
        // to a rectangle built from the full size. Otherwise it is the plate's rounded rectangle.
        this.outline = new Shape() {
            @Override
            public Outline a(long size, LayoutDirection layoutDirection, c1.Density density) {
                Intrinsics.g(layoutDirection, "layoutDirection");
                Intrinsics.g(density, "density");
                RoundRect rect0 = CanvasObject.this.computeBounds(size, density);
                if(rect0 != null) {
                    return new Outline.Rounded(rect0);
                }
                return new Outline.Rectangle(n0.RectKt.c(n0.Offset.b.c(), size));
            }
        };
        this.bounds = new Animatable(n0.Offset.d(offsetCompanion.c()), VectorConvertersKt.R(offsetCompanion), null, null, 12, null);
        this.animTime = offsetCompanion.c();
        this.roundness = 0.5f;
        this.savedStates = new HashMap();
    }

    /**
     * Returns a boxed true at once without suspending. This is the result of the default
     * createContent.
     */
    static Object access$000(CanvasObject canvasObject0, CanvasEnv canvasEnv0, Continuation continuation0) {
        return U2.Boxing.a(true);
    }

    /**
     * Holds only x, y and pinned plus whatever the subclass adds in writeFields. This is the
     * per-layout part of the state used for baseJson, savedStates and lastSerialized. Any
     * Throwable, including JSONException, is rethrown unchecked.
     */
    private final JSONObject encodeBase() {
        try {
            JSONObject jSONObject0 = new JSONObject().put("x", Float.intBitsToFloat(((int)(this.getPosition() >> 0x20)))).put("y", Float.intBitsToFloat(((int)(this.getPosition() & 0xFFFFFFFFL)))).put("pinned", this.isPinned());
            this.writeFields(jSONObject0);
            Intrinsics.f(jSONObject0, "also(...)");
            return jSONObject0;
        }
        catch(Throwable thrown) {
            throw CanvasObject.sneakyThrow(thrown);
        }
    }

    /**
     * Reverses encodeBase: it restores the position, the pin flag (false when absent) and the
     * subclass fields. A snapshot without "x" or "y" throws.
     */
    private final void decodeBase(JSONObject json) {
        try {
            float x = (float)json.getDouble("x");
            float y = (float)json.getDouble("y");
            long long0 = (long)Float.floatToRawIntBits(x) << 0x20 | (long)Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
            this.setPosition(n0.Offset.e(long0));
            this.setPinned(json.optBoolean("pinned", false));
            this.readFields(json);
        }
        catch(Throwable thrown) {
            throw CanvasObject.sneakyThrow(thrown);
        }
    }

    /**
     * Body of the lambda built by createDoneAction. It runs the optional pre-action first and then
     * resets the zoom and shift on the target, returning Unit as a lambda result.
     */
    private static final Unit resetTransformAfter(b3.Function0 action, CanvasObject canvasObject0) {
        if(action != null) {
            action.a();
        }
        canvasObject0.resetTransform();
        return Unit.a;
    }

    private final void setContentShift(long shift) {
        this.contentShift.setValue(n0.Offset.d(shift));
    }

    private final void setContentZoom(float f) {
        this.contentZoom.g(f);
    }

    private final Float getBorder() {
        return (Float)this.border.getValue();
    }

    private final ColorSource getBorderColor() {
        return (ColorSource)this.borderColor.getValue();
    }

    public static final HashMap savedStatesOf(CanvasObject canvasObject0) {
        return canvasObject0.savedStates;
    }

    private final ColorSource getColor() {
        return (ColorSource)this.color.getValue();
    }

    private final void setBorder(Float float0) {
        this.border.setValue(float0);
    }

    public static final ColorSource colorOf(CanvasObject canvasObject0) {
        return canvasObject0.getColor();
    }

    private final Float getCorner() {
        return (Float)this.corner.getValue();
    }

    private final void setBorderColor(ColorSource hm0) {
        this.borderColor.setValue(hm0);
    }

    public static final void setContentShiftOf(CanvasObject canvasObject0, long v) {
        canvasObject0.setContentShift(v);
    }

    private final void setColor(ColorSource hm0) {
        this.color.setValue(hm0);
    }

    public static final void setContentZoomOf(CanvasObject canvasObject0, float f) {
        canvasObject0.setContentZoom(f);
    }

    private final Boolean getOn() {
        return (Boolean)this.on.getValue();
    }

    private final void setCorner(Float float0) {
        this.corner.setValue(float0);
    }

    public static final void setHomeOf(CanvasObject canvasObject0, r_2 home) {
        canvasObject0.home = home;
    }

    private final Float getOpacity() {
        return (Float)this.opacity.getValue();
    }

    private final void setOn(Boolean boolean0) {
        this.on.setValue(boolean0);
    }

    public static final void setBorderOf(CanvasObject canvasObject0, Float float0) {
        canvasObject0.setBorder(float0);
    }

    private final String getPicture() {
        return (String)this.picture.getValue();
    }

    private final void setOpacity(Float float0) {
        this.opacity.setValue(float0);
    }

    public static final void setBorderColorOf(CanvasObject canvasObject0, ColorSource hm0) {
        canvasObject0.setBorderColor(hm0);
    }

    private final long getFocus() {
        return ((n0.Offset)this.focus.getValue()).t();
    }

    private final void setPicture(String s) {
        this.picture.setValue(s);
    }

    public static final void setColorOf(CanvasObject canvasObject0, ColorSource hm0) {
        canvasObject0.setColor(hm0);
    }

    private final float getPictureZoom() {
        return this.pictureZoom.b();
    }

    private final void setFocus(long v) {
        this.focus.setValue(n0.Offset.d(v));
    }

    public static final void setCornerOf(CanvasObject canvasObject0, Float float0) {
        canvasObject0.setCorner(float0);
    }

    private final boolean isPictured() {
        return (Boolean)this.pictured.getValue();
    }

    private final void setPictureZoom(float f) {
        this.pictureZoom.g(f);
    }

    public static final void setOnOf(CanvasObject canvasObject0, Boolean boolean0) {
        canvasObject0.setOn(boolean0);
    }

    private final void setPictured(boolean z) {
        this.pictured.setValue(z);
    }

    public static final void setOpacityOf(CanvasObject canvasObject0, Float float0) {
        canvasObject0.setOpacity(float0);
    }

    public static final void setPictureOf(CanvasObject canvasObject0, String s) {
        canvasObject0.setPicture(s);
    }

    public static final void setFocusOf(CanvasObject canvasObject0, long v) {
        canvasObject0.setFocus(v);
    }

    public static final void setPictureZoomOf(CanvasObject canvasObject0, float f) {
        canvasObject0.setPictureZoom(f);
    }

    public static final void setPicturedOf(CanvasObject canvasObject0, boolean z) {
        canvasObject0.setPictured(z);
    }

    /**
     * Does nothing until initHome or animateTo has set a pending key. If r_2.d(pending, home)
     * holds, the fresh snapshot replaces baseJson. Otherwise it is stored under the pending key
     * only when an entry already exists or the text differs from lastSerialized. Example:
     * animateTo derives a state for key B and records its text. If nothing changes, the next call
     * produces the same text, B has no entry, and nothing is stored, so B is derived again later.
     * Once the user moves the object, the text differs and B is saved.
     */
    private final void cacheState() {
        r_2 r_20 = this.pendingPosition;
        if(r_20 != null) {
            long long0 = r_20.h();
            JSONObject jSONObject0 = this.encodeBase();
            if(r_2.d(long0, this.home)) {
                this.baseJson = jSONObject0;
                return;
            }
            if(this.savedStates.containsKey(r_2.b(long0)) || !Intrinsics.c(jSONObject0.toString(), this.lastSerialized)) {
                r_2 r_21 = r_2.b(long0);
                this.savedStates.put(r_21, jSONObject0);
            }
        }
    }

    /**
     * True when this object holds its own value for the property. For Picture, an empty string
     * counts, which applyField stores when a copied look has no picture.
     */
    public final boolean hasField(StyleProperty field) {
        Intrinsics.g(field, "field");
        switch(field) {
            case On: {
                return this.getOn() != null;
            }
            case Color: {
                return this.getColor() != null;
            }
            case Opacity: {
                return this.getOpacity() != null;
            }
            case Corner: {
                return this.getCorner() != null;
            }
            case Border: {
                return this.getBorder() != null;
            }
            case BorderColor: {
                return this.getBorderColor() != null;
            }
            case Picture: {
                return this.getPicture() != null;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    public final void resetTransform() {
        this.setContentZoom(1.0f);
        this.setContentShift(n0.Offset.b.c());
    }

    public final ColorSource getBlobColor() {
        return (ColorSource)this.blobColor.getValue();
    }

    /**
     * Returns pos unchanged while the object is not zoomed. Otherwise it maps pos using the
     * center, the content shift and the content zoom; the shift is first multiplied component-wise
     * by the center. Example: shift (0.1, -0.2) with center (200, 300) gives (20, -60).
     */
    public final long applyScale(long pos, long center) {
        if(!this.isZoomed()) {
            return pos;
        }
        long long0 = n0.Offset.h(center, 2.0f);
        float float0 = Float.intBitsToFloat(((int)(this.getContentShift() >> 0x20))) * Float.intBitsToFloat(((int)(center >> 0x20)));
        float float1 = Float.intBitsToFloat(((int)(this.getContentShift() & 0xFFFFFFFFL))) * Float.intBitsToFloat(((int)(center & 0xFFFFFFFFL)));
        long long1 = (long)Float.floatToRawIntBits(float0) << 32 | (long)Float.floatToRawIntBits(float1) & 0xFFFFFFFFL;
        long long2 = n0.Offset.e(long1);
        long long3 = n0.Offset.p(pos, long0);
        return n0.Offset.q(long0, n0.Offset.h(n0.Offset.p(long3, long2), this.getContentZoom()));
    }

    public final float getBlobSize() {
        return this.blobSize.b();
    }

    /**
     * Returns null while the resolved plate is off; callers then draw nothing or use a plain
     * rectangle. The corner radius comes from PlateRendering.cornerRadius using the corner value,
     * the size, the shadow spacing converted through density and the scale factor. The same radius
     * is used for both axes on a rectangle from (0, 0) to the size.
     */
    public final RoundRect computeBounds(long size, c1.Density density) {
        Intrinsics.g(density, "density");
        PlateStyle uk0 = this.resolveLook();
        if(!uk0.isOn()) {
            return null;
        }
        float f = PlateRendering.cornerRadius(uk0.getCorner(), size, density.n1(ShadowGeometry.instance.getSpacing()), this.getScaleFactor());
        return RoundRectKt.d(0.0f, 0.0f, Float.intBitsToFloat(((int)(size >> 0x20))), Float.intBitsToFloat(((int)(size & 0xFFFFFFFFL))), n0.CornerRadius.b((long)Float.floatToRawIntBits(f) << 0x20 | (long)Float.floatToRawIntBits(f) & 0xFFFFFFFFL));
    }

    public b3.Function0 getLongPressAction(CanvasEnv env) {
        Intrinsics.g(env, "env");
        return null;
    }

    public final Float getBlobVisibility() {
        return (Float)this.blobVisibility.getValue();
    }

    public Object createContent(CanvasEnv env, Continuation continuation0) {
        return CanvasObject.access$000(this, env, continuation0);
    }

    /**
     * Returns the subclass's raw bounds unchanged while the plate is off. With the plate on, each
     * side is at least twice the matching size component times the scale factor. The third
     * Footprint value is a corner ratio, or 1 when half the smaller side is 0. Example: raw 40×30,
     * size components 24 and 24, scale 1, spacing 16, corner 1: the sides are 48 and 48, half is
     * 24, the corner is min(8 × 1, 24) = 8, and the ratio is 8/24.
     */
    public final Footprint measureBounds() {
        Footprint rb0 = this.getRawBounds();
        PlateStyle uk0 = this.resolveLook();
        if(!uk0.isOn()) {
            return rb0;
        }
        float f = rb0.getWidth();
        float f1 = c1.j_2.f(this.getSize());
        float f2 = 2;
        float f3 = c1.Dp.g(Math.max(f, c1.Dp.g(c1.Dp.g(f1 * f2) * this.getScaleFactor())));
        float f4 = c1.Dp.g(Math.max(rb0.getHeight(), c1.Dp.g(c1.Dp.g(c1.j_2.g(this.getSize()) * f2) * this.getScaleFactor())));
        float f5 = c1.Dp.g(c1.Dp.g(Math.min(f3, f4)) / f2);
        float f6 = c1.Dp.g(Math.min(c1.Dp.g(c1.Dp.g(ShadowGeometry.instance.getSpacing() / f2) * h3.RangesKt.d(uk0.getCorner(), 0.0f)), f5));
        return new Footprint(f3, f4, (f5 > 0.0f ? f6 / f5 : 1.0f), null);
    }

    public final String getCaption() {
        return (String)this.caption.getValue();
    }

    public final float getContentAlpha() {
        return this.contentAlpha.b();
    }

    /**
     * Used by computeBounds and measureBounds. getScale returns the same value.
     */
    public float getScaleFactor() {
        return 1.0f;
    }

    /** The object's own scale, as drawn: its scale factor. */
    public float getScale() {
        return this.getScaleFactor();
    }

    public boolean canGroupWith(CanvasObject item, CanvasEnv env) {
        Intrinsics.g(item, "item");
        Intrinsics.g(env, "env");
        return false;
    }

    public final long getContentShift() {
        return ((n0.Offset)this.contentShift.getValue()).t();
    }

    /**
     * Returns the pre-action unchanged, possibly null, unless resolveTarget gives a zoomed object.
     * In that case it returns a lambda that runs the pre-action and then resets that target's zoom
     * and shift.
     */
    public final b3.Function0 createDoneAction(CanvasEnv env) {
        Intrinsics.g(env, "env");
        b3.Function0 preAction = this.getPreAction(env);
        CanvasObject canvasObject0 = this.resolveTarget(env);
        if(canvasObject0 != null) {
            if(!canvasObject0.isZoomed()) {
                canvasObject0 = null;
            }
            if(canvasObject0 != null) {
                CanvasObject zoomedTarget = canvasObject0;
                return () -> CanvasObject.resetTransformAfter(preAction, zoomedTarget);
            }
        }
        return preAction;
    }

    public final float getContentZoom() {
        return this.contentZoom.b();
    }

    public float getRoundness() {
        return this.roundness;
    }

    /**
     * Clears the blob color and visibility to null (inherit) and sets the blob size back to 1.
     */
    public final void resetBlob() {
        this.setBlobColor(null);
        this.setBlobVisibility(null);
        this.setBlobSize(1.0f);
    }

    public boolean isMovable() {
        return false;
    }

    /**
     * Passing a null look to applyField clears every override. For Picture this also resets the
     * focus, sets the picture zoom to 1 and sets pictured to true.
     */
    public final void clearAllFields() {
        for(Object object0: (Iterable<StyleProperty>)StyleProperty.getEntries()) {
            this.applyField(((StyleProperty)object0), null);
        }
    }

    /**
     * Clears all style overrides and blob values and sets the content alpha to 1. Position, pin
     * state, caption, mobility and content zoom are left as they are.
     */
    public final void resetAll() {
        this.clearAllFields();
        this.resetBlob();
        this.setContentAlpha(1.0f);
    }

    /**
     * The test is strict: a zoom of exactly 1 counts as not zoomed, so toJson omits the zoom keys
     * and applyScale returns its input.
     */
    public final boolean isZoomed() {
        return this.getContentZoom() > 1.0f;
    }

    public final long getObjectId() {
        return this.objectId;
    }

    public List getChildren(CanvasEnv env) {
        Intrinsics.g(env, "env");
        return null;
    }

    public boolean isVisible() {
        return true;
    }

    public float getScaleAt(float value) {
        return 1.0f;
    }

    public boolean isFocusable() {
        return false;
    }

    public ItemMenu getMenu(CanvasEnv env) {
        Intrinsics.g(env, "env");
        return null;
    }

    /**
     * A null override falls back to the settings style's mobility, which is read on each call.
     */
    public final float getMobilityOrDefault() {
        Float float0 = this.getMobility();
        if(float0 != null) {
            return float0;
        }
        return ShadowGeometry.instance.getStyle().getMobility();
    }

    public final void setBlobColor(ColorSource hm0) {
        this.blobColor.setValue(hm0);
    }

    public final Animatable getBounds() {
        return this.bounds;
    }

    public final void setBlobSize(float f) {
        this.blobSize.g(f);
    }

    public final long getAnimTime() {
        return this.animTime;
    }

    public final void setBlobVisibility(Float float0) {
        this.blobVisibility.setValue(float0);
    }

    public int getSlotCount() {
        return 4;
    }

    public final void setCaption(String s) {
        this.caption.setValue(s);
    }

    public boolean isStatic() {
        return false;
    }

    public final void setContentAlpha(float f) {
        this.contentAlpha.g(f);
    }

    public final Float getMobility() {
        return (Float)this.mobility.getValue();
    }

    public final boolean isPinned() {
        return (Boolean)this.pinned.getValue();
    }

    public final boolean isFromBottom() {
        return this.fromBottom;
    }

    public final void setAnimTime(long v) {
        this.animTime = v;
    }

    /**
     * Builds the effective style one property at a time: each override wins, and a null override
     * takes the settings style for getIconType. An empty picture is treated as no picture, so an
     * override of "" hides a picture set in the settings. Focus, zoom and pictured follow the
     * object's own picture override whenever it is non-null, including "". Example: settings
     * picture "p" with object picture "" gives no picture but uses the object's focus.
     */
    public final PlateStyle resolveLook() {
        PlateStyle uk0 = SettingsStore.instance.getSettings().styleFor(this.getIconType());
        Boolean boolean0 = this.getOn();
        boolean z = boolean0 != null ? boolean0.booleanValue() : uk0.isOn();
        ColorSource hm0 = this.getColor();
        if(hm0 == null) {
            hm0 = uk0.getColor();
        }
        Float float0 = this.getOpacity();
        float f = float0 != null ? float0.floatValue() : uk0.getOpacity();
        Float float1 = this.getCorner();
        float f1 = float1 != null ? float1.floatValue() : uk0.getCorner();
        Float float2 = this.getBorder();
        float f2 = float2 != null ? float2.floatValue() : uk0.getBorder();
        ColorSource hm1 = this.getBorderColor();
        if(hm1 == null) {
            hm1 = uk0.getBorderColor();
        }
        String s = this.getPicture();
        if(s == null) {
            s = uk0.getPicture();
        }
        if(s != null && s.length() == 0) {
            s = null;
        }
        long long0 = this.getPicture() != null ? this.getFocus() : uk0.getPictureFocus();
        float f3 = this.getPicture() != null ? this.getPictureZoom() : uk0.getPictureZoom();
        boolean z1 = this.getPicture() != null ? this.isPictured() : uk0.isPictured();
        return new PlateStyle(z, hm0, f, f1, f2, hm1, s, long0, f3, z1, null);
    }

    public final void setMobility(Float float0) {
        this.mobility.setValue(float0);
    }

    /**
     * Divides the first size component by the second. It returns 1 when the second is not
     * positive, which avoids dividing by zero. Example: 48 and 24 give 2.
     */
    public final float getAspectRatio() {
        if(c1.j_2.g(this.getSize()) > 0.0f) {
            return c1.j_2.f(this.getSize()) / c1.j_2.g(this.getSize());
        }
        return 1.0f;
    }

    public final void setPinned(boolean z) {
        this.pinned.setValue(z);
    }

    /**
     * The default only opens and closes a composer group with the optional tracing hooks and draws
     * nothing. Subclasses override it to show a card.
     */
    public void drawCard(CanvasEnv env, b3.Function0 done, Composer composer0, int v) {
        Intrinsics.g(env, "env");
        Intrinsics.g(done, "done");
        composer0.X(-2031449606);
        if(ComposerKt.N()) {
            ComposerKt.W(-2031449606, v, -1, "app.launcher.CanvasObject.CardContent (CanvasObject.kt:516)");
        }
        if(ComposerKt.N()) {
            ComposerKt.V();
        }
        composer0.N();
    }

    public final void setFromBottom(boolean z) {
        this.fromBottom = z;
    }

    /**
     * A null look clears the property back to inherit; otherwise the look's value becomes an
     * override. For Picture, a look without a picture stores "" rather than null. hasField then
     * reports an override, and resolveLook hides any picture from the settings. Focus, zoom and
     * pictured are always set together with the picture.
     */
    public final void applyField(StyleProperty field, PlateStyle look) {
        Intrinsics.g(field, "field");
        switch(field) {
            case On: {
                this.setOn((look == null ? null : Boolean.valueOf(look.isOn())));
                return;
            }
            case Color: {
                this.setColor((look == null ? null : look.getColor()));
                return;
            }
            case Opacity: {
                this.setOpacity((look == null ? null : Float.valueOf(look.getOpacity())));
                return;
            }
            case Corner: {
                this.setCorner((look == null ? null : Float.valueOf(look.getCorner())));
                return;
            }
            case Border: {
                this.setBorder((look == null ? null : Float.valueOf(look.getBorder())));
                return;
            }
            case BorderColor: {
                this.setBorderColor((look == null ? null : look.getBorderColor()));
                return;
            }
            case Picture: {
                String s = null;
                if(look != null) {
                    String s1 = look.getPicture();
                    s = s1 == null ? "" : s1;
                }
                this.setPicture(s);
                this.setFocus((look == null ? PlateRendering.getDefaultFocus() : look.getPictureFocus()));
                this.setPictureZoom((look == null ? 1.0f : look.getPictureZoom()));
                this.setPictured((look == null ? true : look.isPictured()));
                return;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    public WidgetKind getIconType() {
        return WidgetKind.Icon;
    }

    public final Shape getOutlineProvider() {
        return this.outline;
    }

    public final long getPosition() {
        return ((n0.Offset)this.position.getValue()).t();
    }

    public final void setPosition(long v) {
        this.position.setValue(n0.Offset.d(v));
    }

    public b3.Function0 getPointerAction(CanvasEnv env) {
        Intrinsics.g(env, "env");
        return null;
    }

    public boolean isInteractive() {
        return false;
    }

    public Float getMobilityFor(CanvasEnv env) {
        Intrinsics.g(env, "env");
        return null;
    }

    /**
     * Redraws when the subclass has content or the object is interactive.
     */
    public boolean needsRedraw() {
        return this.hasContent() || this.isInteractive();
    }

    public List getInnerNodes(CanvasEnv env, b3.Function0 changed) {
        Intrinsics.g(env, "env");
        Intrinsics.g(changed, "changed");
        return CollectionsKt.m();
    }

    public boolean isHighlighted() {
        return this.hasContent();
    }

    /**
     * Order matters here. cacheState runs first so the outgoing layout's edits are saved before
     * any state is replaced. An existing home replaces the half argument; otherwise half becomes
     * home. A target equal to home (r_2.e) restores baseJson, and any other target restores its
     * saved entry. With no entry, the base state is rescaled from half to the target. Pinned
     * objects use inflate, others use rescale, and onReset runs when the orientation changes.
     * onGrid then gives the final position, and its text is recorded for cacheState. The pending
     * key is set last, so the next cacheState writes under the target.
     */
    public final void animateTo(long targetCenter, long half, b3.Function1 onGrid) {
        Intrinsics.g(onGrid, "onGrid");
        this.cacheState();
        r_2 r_20 = this.home;
        if(r_20 != null) {
            half = r_20.h();
        }
        else {
            this.home = r_2.b(half);
        }
        JSONObject jSONObject0 = this.baseJson;
        if(jSONObject0 == null) {
            jSONObject0 = this.encodeBase();
            this.baseJson = jSONObject0;
        }
        JSONObject jSONObject1 = r_2.e(targetCenter, half) ? jSONObject0 : ((JSONObject)this.savedStates.get(r_2.b(targetCenter)));
        this.lastSerialized = null;
        if(jSONObject1 != null) {
            this.decodeBase(jSONObject1);
        }
        else {
            this.decodeBase(jSONObject0);
            this.setPosition((this.isPinned() ? SizeMathKt.inflate(this.getPosition(), half, targetCenter) : SizeMathKt.rescale(this.getPosition(), half, targetCenter)));
            if(SizeMathKt.hasDifferentOrientation(half, targetCenter)) {
                this.onReset();
            }
            this.setPosition(((n0.Offset)onGrid.b(this)).t());
            this.lastSerialized = this.encodeBase().toString();
        }
        this.pendingPosition = r_2.b(targetCenter);
    }

    /**
     * Sets both keys to the same value so that the first cacheState call fills baseJson rather
     * than savedStates.
     */
    public final void initHome(long initialPos) {
        this.home = r_2.b(initialPos);
        this.pendingPosition = r_2.b(initialPos);
    }

    public b3.Function0 getPreAction(CanvasEnv env) {
        Intrinsics.g(env, "env");
        return null;
    }

    public boolean isOpenable(CanvasEnv env) {
        Intrinsics.g(env, "env");
        return false;
    }

    public Neighbor findNeighbor(Direction direction, CanvasEnv env) {
        Intrinsics.g(direction, "direction");
        Intrinsics.g(env, "env");
        return null;
    }

    /**
     * For each property, copies the other object's resolved value only when it holds its own
     * override; otherwise the property is cleared here. Because the resolved look is copied, a
     * Picture override also brings its focus, zoom and pictured flag. Position, pin state, saved
     * layouts and home are not copied.
     */
    public final void copyFrom(CanvasObject other) {
        Intrinsics.g(other, "other");
        for(StyleProperty field: (Iterable<StyleProperty>)StyleProperty.getEntries()) {
            this.applyField(field, (other.hasField(field) ? other.resolveLook() : null));
        }
        this.setMobility(other.getMobility());
        this.setBlobColor(other.getBlobColor());
        this.setBlobVisibility(other.getBlobVisibility());
        this.setBlobSize(other.getBlobSize());
        this.setContentAlpha(other.getContentAlpha());
        this.setContentZoom(other.getContentZoom());
        this.setContentShift(other.getContentShift());
        this.setCaption(other.getCaption());
    }

    public boolean isMobile(CanvasEnv env) {
        Intrinsics.g(env, "env");
        return true;
    }

    /**
     * The default ignores pos and delegates to findNeighbor.
     */
    public Neighbor findNeighborAt(Direction direction, CanvasEnv env, long pos) {
        Intrinsics.g(direction, "direction");
        Intrinsics.g(env, "env");
        return this.findNeighbor(direction, env);
    }

    public Neighbor getAttachment(CanvasEnv env) {
        Intrinsics.g(env, "env");
        return null;
    }

    public void onPointerMove(n0.Offset fingerOffset, CanvasEnv env) {
        Intrinsics.g(env, "env");
    }

    /**
     * Draws nothing while the plate is off. The shadow strength is the plate opacity when the
     * visible picture is already loaded in the picture cache; otherwise it is Color.o of the dark
     * color. The shadow is drawn before the plate so the plate paints over it.
     */
    public final void drawBlob(DrawScope drawScope) {
        Intrinsics.g(drawScope, "scope");
        RoundRect rect0 = this.computeBounds(drawScope.b(), drawScope);
        if(rect0 == null) {
            return;
        }
        PlateStyle uk0 = this.resolveLook();
        String s = uk0.getVisiblePicture();
        float f;
        if(s != null) {
            PictureCache pictureStore = SettingsStore.instance.getState();
            // A loaded picture uses the plate opacity instead of the fill color's alpha.
            if((pictureStore != null ? pictureStore.getPicture(s) : null) != null) {
                f = uk0.getOpacity();
            }
            else {
                f = Color.o(uk0.getDarkColor());
            }
        }
        else {
            f = Color.o(uk0.getDarkColor());
        }
        PlateRendering.drawShadow(drawScope, rect0, f, SettingsStore.instance.getSettings().getShadow());
        PlateRendering.drawPlate(drawScope, rect0, uk0);
    }

    /**
     * Records the resolved style together with the set of properties this object overrides.
     * applyLook can then restore both the values and which ones inherit. It also records the blob
     * color, visibility and size and the content alpha, in that order.
     */
    public Look captureLook() {
        PlateStyle uk0 = this.resolveLook();
        Collection collection0 = new ArrayList();
        for(Object object0: (Iterable<StyleProperty>)StyleProperty.getEntries()) {
            if(this.hasField(((StyleProperty)object0))) {
                collection0.add(object0);
            }
        }
        Set set0 = CollectionsKt.H0(collection0);
        return new Look(uk0, set0, this.getBlobColor(), this.getBlobVisibility(), this.getBlobSize(), this.getContentAlpha(), null, 64, null);
    }

    /**
     * Only properties named in the look's own-plate set become overrides; the rest are cleared to
     * inherit. The four trailing Look values go to the blob color, the blob visibility, the blob
     * size and the content alpha, matching the order captureLook passes them.
     */
    public void applyLook(Look look) {
        Intrinsics.g(look, "look");
        for(StyleProperty field: (Iterable<StyleProperty>)StyleProperty.getEntries()) {
            PlateStyle uk0 = look.getPlate();
            if(!look.getOwnPlate().contains(field)) {
                uk0 = null;
            }
            this.applyField(field, uk0);
        }
        this.setBlobColor(look.getBadge());
        this.setBlobVisibility(look.getSize());
        this.setBlobSize(look.getScale());
        this.setContentAlpha(look.getOffset());
    }

    /**
     * Draws only the border stroke, and only when the border width converted through drawScope is
     * above 0. Example: a 100×60 rectangle with radius 12 and a stroke width of 4 moves its
     * top-left by 2, shrinks to 96×56 and gets radius 10, which is passed through h3.RangesKt.d
     * with 0.
     */
    public final void drawPlate(DrawScope drawScope) {
        Intrinsics.g(drawScope, "scope");
        RoundRect rect0 = this.computeBounds(drawScope.b(), drawScope);
        if(rect0 == null) {
            return;
        }
        PlateStyle uk0 = this.resolveLook();
        float f = rect0.e();
        float f1 = rect0.g();
        long long1 = (long)Float.floatToRawIntBits(f) << 0x20 | (long)Float.floatToRawIntBits(f1) & 0xFFFFFFFFL;
        long long2 = n0.Offset.e(long1);
        float f2 = rect0.j();
        float f3 = rect0.d();
        long long3 = (long)Float.floatToRawIntBits(f2) << 0x20 | (long)Float.floatToRawIntBits(f3) & 0xFFFFFFFFL;
        long long4 = n0.Size.d(long3);
        float f4 = Float.intBitsToFloat(((int)(rect0.h() >> 0x20)));
        float f5 = drawScope.n1(c1.Dp.g(uk0.getBorder()));
        if(f5 > 0.0f) {
            long long5 = uk0.getBorderColor().getColor();
            // The stroke is centered on its path, so inset it by half its width.
            float f6 = f5 / 2.0f;
            long long6 = n0.Offset.e((long)Float.floatToRawIntBits(f6) << 0x20 | (long)Float.floatToRawIntBits(f6) & 0xFFFFFFFFL);
            long long7 = n0.Offset.q(long2, long6);
            float f7 = Float.intBitsToFloat(((int)(long4 >> 0x20))) - f5;
            float f8 = Float.intBitsToFloat(((int)(long4 & 0xFFFFFFFFL))) - f5;
            long long9 = n0.Size.d((long)Float.floatToRawIntBits(f7) << 0x20 | (long)Float.floatToRawIntBits(f8) & 0xFFFFFFFFL);
            float f9 = h3.RangesKt.d(f4 - f6, 0.0f);
            long long10 = n0.CornerRadius.b((long)Float.floatToRawIntBits(f9) << 0x20 | (long)Float.floatToRawIntBits(f9) & 0xFFFFFFFFL);
            DrawScope.X0(drawScope, long5, long7, long9, long10, new q0.Stroke(f5, 0.0f, 0, 0, null, 30, null), 0.0f, null, 0, 224, null);
        }
    }

    public void onAttach(CanvasEnv env) {
        Intrinsics.g(env, "env");
    }

    /**
     * cacheState runs first so the current layout's edits reach baseJson or savedStates. The
     * top-level x, y and pinned come from baseJson, which is the home layout's state, and the
     * other layouts go under "at". "plateOwn" is always written, even when empty, so create never
     * falls back to a legacy "plate" for this output. writeExtras runs last, so subclass keys can
     * replace shared ones.
     */
    public final JSONObject toJson() {
        try {
            this.cacheState();
            JSONObject jSONObject0 = new JSONObject().put("id", this.objectId).put("type", this.getTypeName());
            JSONObject jSONObject1 = this.baseJson;
            if(jSONObject1 == null) {
                jSONObject1 = this.encodeBase();
            }
            Iterator iterator0 = jSONObject1.keys();
            Intrinsics.f(iterator0, "keys(...)");
            while(iterator0.hasNext()) {
                String s = (String)iterator0.next();
                jSONObject0.put(s, jSONObject1.get(s));
            }
            // "pinFrame" is always "bottom-middle", which makes create give fromBottom false on
            // reload. blobSize and contentAlpha are always written, while the zoom and shift keys
            // are written only while zoomed.
            jSONObject0.put("pinFrame", "bottom-middle").put("blobSize", ((double)this.getBlobSize())).put("contentAlpha", ((double)this.getContentAlpha()));
            if(this.isZoomed()) {
                jSONObject0.put("contentZoom", ((double)this.getContentZoom())).put("contentShiftX", Float.intBitsToFloat(((int)(this.getContentShift() >> 0x20)))).put("contentShiftY", Float.intBitsToFloat(((int)(this.getContentShift() & 0xFFFFFFFFL))));
            }
            ColorSource hm0 = this.getBlobColor();
            if(hm0 != null) {
                Intrinsics.d(jSONObject0);
                ShadeJson.writeShade(jSONObject0, "blobColor", hm0);
            }
            Number number0 = this.getMobility();
            if(number0 != null) {
                jSONObject0.put("mobility", ((double)number0.floatValue()));
            }
            Number number1 = this.getBlobVisibility();
            if(number1 != null) {
                jSONObject0.put("blobVisibility", ((double)number1.floatValue()));
            }
            String s1 = this.getCaption();
            if(s1 != null) {
                jSONObject0.put("caption", s1);
            }
            JSONObject jSONObject2 = new JSONObject();
            Boolean boolean0 = this.getOn();
            if(boolean0 != null) {
                jSONObject2.put("on", ((boolean)boolean0));
            }
            ColorSource hm1 = this.getColor();
            if(hm1 != null) {
                ShadeJson.writeShade(jSONObject2, "color", hm1);
            }
            Number number2 = this.getOpacity();
            if(number2 != null) {
                jSONObject2.put("opacity", ((double)number2.floatValue()));
            }
            Number number3 = this.getCorner();
            if(number3 != null) {
                jSONObject2.put("corner", ((double)number3.floatValue()));
            }
            Number number4 = this.getBorder();
            if(number4 != null) {
                jSONObject2.put("border", ((double)number4.floatValue()));
            }
            ColorSource hm2 = this.getBorderColor();
            if(hm2 != null) {
                ShadeJson.writeShade(jSONObject2, "borderColor", hm2);
            }
            String s2 = this.getPicture();
            if(s2 != null) {
                // Focus, picture zoom and pictured are saved only together with a picture
                // override, which is the only time resolveLook reads them.
                jSONObject2.put("picture", s2).put("focusX", Float.intBitsToFloat(((int)(this.getFocus() >> 0x20)))).put("focusY", Float.intBitsToFloat(((int)(this.getFocus() & 0xFFFFFFFFL)))).put("pictureZoom", ((double)this.getPictureZoom())).put("pictured", this.isPictured());
            }
            jSONObject0.put("plateOwn", jSONObject2);
            r_2 r_20 = this.home;
            if(r_20 != null) {
                jSONObject0.put("home", SizeMathKt.toDimensionString(r_20.h()));
            }
            if(!this.savedStates.isEmpty()) {
                JSONObject jSONObject3 = new JSONObject();
                for(Object object0: this.savedStates.entrySet()) {
                    long long0 = ((r_2)((Map.Entry)object0).getKey()).h();
                    JSONObject jSONObject4 = (JSONObject)((Map.Entry)object0).getValue();
                    jSONObject3.put(SizeMathKt.toDimensionString(long0), jSONObject4);
                }
                jSONObject0.put("at", jSONObject3);
            }
            Intrinsics.d(jSONObject0);
            this.writeExtras(jSONObject0);
            return jSONObject0;
        }
        catch(Throwable thrown) {
            throw CanvasObject.sneakyThrow(thrown);
        }
    }

    /**
     * The new zoom is the old zoom times the gesture factor, passed through h3.RangesKt.l with
     * bounds 1 and 3. The new shift is built from the centroid, the old shift, the ratio of new to
     * old zoom and the pan. The old zoom is read before setContentZoom runs, so the ratio uses the
     * value from before the gesture step.
     */
    public final void zoomBy(long pan, float zoom, long centroid) {
        float f = this.getContentZoom();
        float f1 = h3.RangesKt.l(f * zoom, 1.0f, 3.0f);
        // Pinching in to a zoom under 1.03 snaps back to the untransformed state. Example: a zoom
        // of 1.5 times 0.68 gives 1.02, so the zoom and shift reset.
        if(zoom < 1.0f && f1 < 1.03f) {
            this.resetTransform();
            return;
        }
        long long0 = n0.Offset.q(n0.Offset.p(centroid, n0.Offset.r(n0.Offset.p(centroid, this.getContentShift()), f1 / f)), pan);
        // The shift is limited so the zoomed content still covers the frame.
        float f2 = (f1 - 1.0f) / 2.0f;
        this.setContentZoom(f1);
        float f3 = Float.intBitsToFloat(((int)(long0 >> 0x20)));
        float f4 = -f2;
        float f5 = h3.RangesKt.l(f3, f4, f2);
        float f6 = h3.RangesKt.l(Float.intBitsToFloat(((int)(long0 & 0xFFFFFFFFL))), f4, f2);
        this.setContentShift(n0.Offset.e((long)Float.floatToRawIntBits(f5) << 0x20 | (long)Float.floatToRawIntBits(f6) & 0xFFFFFFFFL));
    }

    public List getSubItems(CanvasEnv env) {
        Intrinsics.g(env, "env");
        return CollectionsKt.m();
    }

    /**
     * createDoneAction checks this object's zoom by default; overrides can point it at another
     * object.
     */
    public CanvasObject resolveTarget(CanvasEnv env) {
        Intrinsics.g(env, "env");
        return this;
    }

    public void onSelect(CanvasEnv env, long pos) {
        Intrinsics.g(env, "env");
        this.onUpdate(env);
    }

    /**
     * Called by animateTo when a derived state's layout changes orientation.
     */
    protected void onReset() {
    }

    public abstract long getSize();

    public abstract CanvasObject withOffset(long arg1, long arg2);

    /**
     * Called once by toJson after all shared keys are written. In contrast, writeFields and
     * readFields run for every per-layout snapshot through encodeBase and decodeBase.
     */
    protected abstract void writeExtras(JSONObject arg1) throws JSONException;

    protected abstract void writeFields(JSONObject arg1) throws JSONException;

    protected abstract void readFields(JSONObject arg1) throws JSONException;

    public abstract Footprint getRawBounds();

    public abstract long getOffsetFor(float arg1, float arg2);

    public abstract void render(CanvasEnv arg1, androidx.compose.ui.Modifier arg2, Composer arg3, int arg4);

    public abstract boolean hasContent();

    /**
     * toJson writes this as "type", and create rebuilds only the names in its switch.
     */
    public abstract String getTypeName();

    public abstract boolean isMergeable(CanvasObject arg1);

    public abstract void onUpdate(CanvasEnv arg1);

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original Throwable propagates as it is. The
        // declared return type lets callers write "throw", which tells the compiler control ends
        // there.
        throw (T) thrown;
    }

    /**
     * Whether this object asks to be clipped to the outline of the stack that holds it. No kind
     * asks for it unless it overrides this.
     */
    public boolean isClipped() {
        return false;
    }

    // The kind flags and answers that the stack overrides; the other kinds keep these.
    public boolean isStretchable() {
        return true;
    }

    public boolean isGroup() {
        return false;
    }

    public boolean isResizable() {
        return false;
    }

    /**
     * Null by default; only overriding kinds give a scroll axis.
     */
    public Direction getScrollAxis(CanvasEnv env) {
        return null;
    }

    public boolean isScalable() {
        return false;
    }

    public boolean isVisible(CanvasEnv env) {
        return true;
    }

    /**
     * The default gives no response to any swipe direction.
     */
    public SwipeResponse getSwipeResponse(SwipeDirection direction, CanvasEnv env) {
        return null;
    }
}
