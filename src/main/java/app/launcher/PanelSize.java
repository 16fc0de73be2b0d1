/*
 * Holds user overrides for a panel's width, height and scale in mutable state holders. Width and
 * height are null when not overridden, and scale is 1.0 by default; hasOverrides, reset and
 * writeJson all treat that combination as the default. readJson and writeJson persist the
 * overrides under the keys panelWidth, panelHeight and panelScale. dragBy and scaleBy apply
 * gesture deltas and report the change that was actually stored, which can differ from the change
 * that was asked for.
 */
package app.launcher;

import U.MutableFloatState;
import U.MutableState;
import U.PrimitiveSnapshotStateKt;
import U.SnapshotStateKt;

import c1.Dp;
import c1.DpSize;

import c3.Intrinsics;

import h3.RangesKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class PanelSize {
    private final MutableFloatState panelScale;
    /**
     * Null means this dimension has no override.
     */
    private final MutableState panelHeightState = SnapshotStateKt.g(null, null, 2, null);
    private final MutableState panelWidthState = SnapshotStateKt.g(null, null, 2, null);

    public PanelSize() {
        this.panelScale = PrimitiveSnapshotStateKt.a(1.0f);
    }

    public final Dp getPanelHeight() {
        return (Dp) this.panelHeightState.getValue();
    }

    public final void setPanelHeight(Dp dp) {
        this.panelHeightState.setValue(dp);
    }

    public final float getPanelScale() {
        return this.panelScale.b();
    }

    public final void setPanelScale(float scale) {
        this.panelScale.g(scale);
    }

    public final Dp getPanelWidth() {
        return (Dp) this.panelWidthState.getValue();
    }

    public final void setPanelWidth(Dp dp) {
        this.panelWidthState.setValue(dp);
    }

    public final void copyFrom(PanelSize other) {
        Intrinsics.g(other, "other");
        // All three values are copied, including nulls, so an unset dimension in other also clears
        // it here.
        setPanelWidth(other.getPanelWidth());
        setPanelHeight(other.getPanelHeight());
        setPanelScale(other.getPanelScale());
    }

    public final boolean hasOverrides() {
        // A non-null width or height, or a scale other than exactly 1.0, counts as an override.
        return (getPanelWidth() == null && getPanelHeight() == null && getPanelScale() == 1.0f) ? false : true;
    }

    public final void readJson(JSONObject json) throws JSONException {
        Intrinsics.g(json, "json");
        // A missing key clears the override instead of keeping the old value, so reading replaces
        // the whole state.
        setPanelWidth(json.has("panelWidth") ? Dp.d(Dp.g((float) json.getDouble("panelWidth"))) : null);
        setPanelHeight(json.has("panelHeight") ? Dp.d(Dp.g((float) json.getDouble("panelHeight"))) : null);
        // The scale defaults to 1.0 when the key is absent and is passed through RangesKt.o with
        // GroupKt.getDampedSpring() before it is stored, the same way scaleBy treats it.
        setPanelScale(((Number) RangesKt.o((float) json.optDouble("panelScale", 1.0d), GroupKt.getDampedSpring())).floatValue());
    }

    public final void reset() {
        setPanelWidth(null);
        setPanelHeight(null);
        setPanelScale(1.0f);
    }

    public final long dragBy(long size, float dx, float dy) {
        // The new width is the starting width from size plus dx, passed through RangesKt.o with
        // getSlideSpring(). Both dimensions become overrides even when one of the deltas is zero.
        setPanelWidth(Dp.d(Dp.g(((Number) RangesKt.o(Dp.g(DpSize.f(size) + dx), GroupKt.getSlideSpring())).floatValue())));
        setPanelHeight(Dp.d(Dp.g(((Number) RangesKt.o(Dp.g(DpSize.g(size) + dy), GroupKt.getSlideSpring())).floatValue())));
        Dp panelWidth = getPanelWidth();
        Intrinsics.d(panelWidth);
        // The delta is the stored width minus the starting width, not dx itself. For example,
        // starting at 300 with dx 50, a stored width of 320 returns 20 as the width part.
        float widthDelta = Dp.g(panelWidth.l() - DpSize.f(size));
        Dp panelHeight = getPanelHeight();
        Intrinsics.d(panelHeight);
        // the applied change, width in the high and height in the low 32 bits
        return DpSize.c(((long) Float.floatToRawIntBits(widthDelta) << 32) | (Float.floatToRawIntBits(Dp.g(panelHeight.l() - DpSize.g(size))) & 4294967295L));
    }

    public final float scaleBy(float factor) {
        float panelScale = getPanelScale();
        setPanelScale(((Number) RangesKt.o(panelScale * factor, GroupKt.getDampedSpring())).floatValue());
        // Returns the ratio that was actually applied. For example, starting at scale 1.0 with
        // factor 1.5, a stored scale of 1.25 returns 1.25, and the caller can use that to adjust
        // its own gesture state.
        return getPanelScale() / panelScale;
    }

    public final void writeJson(JSONObject json) throws JSONException {
        Intrinsics.g(json, "json");
        Dp panelWidth = getPanelWidth();
        if (panelWidth != null) {
            json.put("panelWidth", (double) panelWidth.l());
        }
        Dp panelHeight = getPanelHeight();
        if (panelHeight != null) {
            json.put("panelHeight", (double) panelHeight.l());
        }
        // Default values are left out, so a reset PanelSize writes no keys and readJson turns the
        // missing keys back into the defaults.
        if (getPanelScale() != 1.0f) {
            json.put("panelScale", (double) getPanelScale());
        }
    }
}
