/*
 * A canvas object that reserves a place for one kind of item, a link or a widget, with a width and
 * height held in snapshot state. Factory builds a slot either from stored JSON or fresh for a
 * given kind. writeExtras, writeFields and readFields store and restore the expected kind, the
 * optional widget component, the width and the height. Dragging resizes the slot through
 * getOffsetFor, acceptsItem and isMergeable decide which objects may drop into it, and render
 * draws it through SkinsKt.EmptyFace.
 */
package app.launcher;

import O2.NoWhenBranchMatchedException;
import O2.Unit;

import U.Composer;
import U.ComposerKt;
import U.MutableState;
import U.RecomposeScopeImplKt;
import U.ScopeUpdateScope;
import U.SnapshotStateKt;

import android.content.ComponentName;

import androidx.compose.ui.Modifier;

import c1.Dp;
import c1.j_2;

import c3.DefaultConstructorMarker;
import c3.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class SlotObject extends CanvasObject {
    public static final int $stable = 8;
    public static final SlotObject.Factory factory = new SlotObject.Factory(null);
    private final ItemKind expects;
    /**
     * Optional widget component; null when none was stored or given.
     */
    private final ComponentName widget;
    /**
     * Width and height live in snapshot state, so composables that read them see resizes.
     */
    private final MutableState widthState;
    private final MutableState heightState;
    private final String key;

    private SlotObject(long id, long canvas, ItemKind expects, float width, float height, ComponentName widget) {
        super(id, canvas, null);
        Intrinsics.g(expects, "expects");
        this.expects = expects;
        this.widget = widget;
        this.widthState = SnapshotStateKt.g(Dp.d(width), null, 2, null);
        this.heightState = SnapshotStateKt.g(Dp.d(height), null, 2, null);
        this.key = "slot";
    }

    public SlotObject(long id, long canvas, ItemKind expects, float width, float height, ComponentName widget, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 32 sets widget to null, and create relies on this.
        this(id, canvas, expects, width, height, (i & 32) != 0 ? null : widget, null);
    }

    public SlotObject(long id, long canvas, ItemKind expects, float width, float height, ComponentName widget, DefaultConstructorMarker defaultConstructorMarker) {
        this(id, canvas, expects, width, height, widget);
    }

    // Half of the slot's width and height, i.e. its center relative to the top-left corner.
    @Override
    public long getSize() {
        float width = getWidth();
        float divisor = 2;
        float halfWidth = Dp.g(width / divisor);
        float halfHeight = Dp.g(getHeight() / divisor);
        // The half width goes in the high 32 bits and the half height in the low bits, so a 100 by
        // 60 slot gives (50, 30).
        return j_2.c((long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfHeight) & 0xffffffffL);
    }

    @Override
    protected void writeExtras(JSONObject json) throws JSONException {
        Intrinsics.g(json, "json");
        // expects is always written; widget is written only when present, as its flattened string.
        json.put("expects", this.expects.getKey());
        ComponentName componentName = this.widget;
        if (componentName != null) {
            json.put("widget", componentName.flattenToString());
        }
    }

    @Override
    protected void writeFields(JSONObject json) throws JSONException {
        Intrinsics.g(json, "json");
        json.put("width", (double) getWidth()).put("height", (double) getHeight());
    }

    @Override
    protected void readFields(JSONObject json) throws JSONException {
        Intrinsics.g(json, "json");
        // Each dimension is read only when present, so a missing key keeps the size the factory
        // chose.
        if (json.has("width")) {
            setWidth(Dp.g((float) json.getDouble("width")));
        }
        if (json.has("height")) {
            setHeight(Dp.g((float) json.getDouble("height")));
        }
    }

    public static final class Factory {

        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final SlotObject fromJson(long id, long canvas, JSONObject json) throws JSONException {
            Intrinsics.g(json, "json");
            ItemKind.KeyLookup keyLookup = ItemKind.keyLookup;
            // optString yields an empty string when expects is absent, and fromKey decides what
            // that maps to.
            String strOptString = json.optString("expects");
            Intrinsics.f(strOptString, "optString(...)");
            ItemKind fromKey = keyLookup.fromKey(strOptString);
            // The starting size is square. Link slots use getIconSide(), all others use twice
            // getSpacing(). Stored width and height override it below.
            float size = fromKey == ItemKind.Link ? ShadowGeometry.instance.getIconSide() : Dp.g(ShadowGeometry.instance.getSpacing() * 2);
            // An empty widget string counts as none, and ComponentName.unflattenFromString gives
            // null for a string with no slash, which also leaves widget null.
            String strOptString2 = json.optString("widget");
            if (!(strOptString2.length() != 0)) {
                strOptString2 = null;
            }
            SlotObject slotObject = new SlotObject(id, canvas, fromKey, size, size, strOptString2 != null ? ComponentName.unflattenFromString(strOptString2) : null, null);
            // readFields runs last, so stored width and height replace the starting size; with
            // spacing 40, a widget slot without them stays 80 by 80.
            slotObject.readFields(json);
            return slotObject;
        }

        public final SlotObject create(ItemKind expects, long canvas) {
            Intrinsics.g(expects, "expects");
            // Unlike fromJson, non-link slots here are 2×getSpacing() minus the gap. For example,
            // with spacing 40 and gap 8 the size is 72.
            float itemHeight = expects == ItemKind.Link ? ShadowGeometry.instance.getIconSide() : Dp.g(Dp.g(ShadowGeometry.instance.getSpacing() * 2) - ShadowGeometry.instance.getStyle().getGap());
            // New slots get id -1 and no widget.
            return new SlotObject(-1L, canvas, expects, itemHeight, itemHeight, null, 32, null);
        }
    }

    public final float getWidth() {
        return ((Dp) this.widthState.getValue()).l();
    }

    public final void setWidth(float f5) {
        this.widthState.setValue(Dp.d(f5));
    }

    public final float getHeight() {
        return ((Dp) this.heightState.getValue()).l();
    }

    public final void setHeight(float f5) {
        this.heightState.setValue(Dp.d(f5));
    }

    public final ItemKind getExpects() {
        return this.expects;
    }

    public final ComponentName getWidget() {
        return this.widget;
    }

    public final boolean acceptsItem(CanvasObject item) {
        Intrinsics.g(item, "item");
        ItemKind itemKind2 = this.expects;
        // Link slots accept only LinkObject, and widget slots accept WidgetObject or ClockObject.
        // Any other expected kind throws NoWhenBranchMatchedException, and isMergeable passes that
        // on.
        if (itemKind2 == ItemKind.Link) {
            return item instanceof LinkObject;
        }
        if (itemKind2 == ItemKind.Widget) {
            return item instanceof WidgetObject || (item instanceof ClockObject);
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public Footprint getRawBounds() {
        // Link slots use 0.5. Other slots divide the corner radius by half the shorter side, so
        // radius 16 on an 80 by 60 slot gives 16 / 30, about 0.53.
        return new Footprint(getWidth(), getHeight(), this.expects == ItemKind.Link ? 0.5F : SkinsKt.getCornerRadius() / Dp.g(Dp.g(Math.min(getWidth(), getHeight())) / 2), null);
    }

    // Resizes the slot by the drag amount (not below the minimum) and returns the actual size change.
    @Override
    public long getOffsetFor(float dragTx, float dragTy) {
        float oldWidth = getWidth();
        float oldHeight = getHeight();
        long oldWidthBits = Float.floatToRawIntBits(oldWidth);
        // The old size is packed before either setter runs, so the deltas are measured against the
        // pre-drag values.
        long oldSize = j_2.c(Float.floatToRawIntBits(oldHeight) & 0xffffffffL | oldWidthBits << 32);
        // Both axes are clamped to SkinsKt.getItemHeight(). With width 80, a minimum of 56 and a
        // drag of -40, the width becomes 56 and the returned width change is -24, not -40.
        setWidth(Dp.g(Math.max(Dp.g(getWidth() + dragTx), SkinsKt.getItemHeight())));
        setHeight(Dp.g(Math.max(Dp.g(getHeight() + dragTy), SkinsKt.getItemHeight())));
        float deltaWidth = Dp.g(getWidth() - j_2.f(oldSize));
        float deltaHeight = Dp.g(getHeight() - j_2.g(oldSize));
        return j_2.c((long) Float.floatToRawIntBits(deltaWidth) << 32 | Float.floatToRawIntBits(deltaHeight) & 0xffffffffL);
    }

    @Override
    public SlotObject withOffset(long id, long canvas) {
        // The copy keeps expects, size and widget but takes the new id and canvas, and
        // copyFrom(this) is then applied to it.
        SlotObject slotObject = new SlotObject(id, canvas, this.expects, getWidth(), getHeight(), this.widget, null);
        slotObject.copyFrom(this);
        return slotObject;
    }

    @Override
    public void render(CanvasEnv env, Modifier modifier, Composer $composer, int $changed) {
        Intrinsics.g(env, "env");
        Intrinsics.g(modifier, "modifier");
        Composer $composer2 = $composer.s(1718230838);
        int $dirty;
        // Each argument has its own bits in $changed: mask 6 for env, 48 for modifier and 384 for
        // this. When those bits are unset, the composer's comparison marks the argument changed
        // (4, 32, 256) or unchanged (2, 16, 128).
        if (($changed & 6) == 0) {
            $dirty = ($composer2.l(env) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.W(modifier) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.l(this) ? 256 : 128;
        }
        // 147 covers the lowest bit and the three unchanged bits, so equality with 146 means all
        // three arguments are unchanged, and the body is then skipped if the composer allows it.
        if (($dirty & 147) == 146 && $composer2.v()) {
            $composer2.C();
        } else {
            if (ComposerKt.N()) {
                ComposerKt.W(1718230838, $dirty, -1, "app.launcher.SlotObject.Content (Skins.kt:336)");
            }
            int $shifted = $dirty << 3;
            // EmptyFace takes this, env and modifier in that order, so the flags are moved: the
            // bits for this shift down six, and those for env and modifier shift up three.
            SkinsKt.EmptyFace(this, env, modifier, $composer2, (($dirty >> 6) & 14) | ($shifted & 112) | ($shifted & 896));
            if (ComposerKt.N()) {
                ComposerKt.V();
            }
        }
        ScopeUpdateScope scope = $composer2.z();
        // The registered lambda lets the composer rerun render later with the same arguments;
        // renderContent passes $changed, with its lowest bit set, through RecomposeScopeImplKt.a.
        if (scope != null) {
            scope.a((composer, changed) -> renderContent(this, env, modifier, $changed, (Composer) composer, (Integer) changed));
        }
    }

    @Override
    public WidgetKind getIconType() {
        // Widget slots report Panel, and every other kind reports Icon.
        return this.expects == ItemKind.Widget ? WidgetKind.Panel : WidgetKind.Icon;
    }

    @Override
    public boolean hasContent() {
        // Only widget slots report content.
        return this.expects == ItemKind.Widget;
    }

    @Override
    public String getTypeName() {
        return this.key;
    }

    @Override
    public boolean isMergeable(CanvasObject item) {
        Intrinsics.g(item, "item");
        return acceptsItem(item);
    }

    @Override
    public void onUpdate(CanvasEnv env) {
        Intrinsics.g(env, "env");
        env.getFill().b(this);
    }

    private static final Unit renderContent(SlotObject slotObject, CanvasEnv screenTransitions, Modifier modifier, int i, Composer composer, int i2) {
        slotObject.render(screenTransitions, modifier, composer, RecomposeScopeImplKt.a(i | 1));
        return Unit.INSTANCE;
    }
}
