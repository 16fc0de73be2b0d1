/*
 * Keeps a room size as two floats in one MutableState, starting at and resetting to 1 by 1.
 * loadJson and writeJson use roomX and roomY, and writeJson writes only when isScaled, so a
 * missing entry reads back as 1.0. scaledBy multiplies both parts by a scale, and clampOffset
 * resizes from a drag offset and reports the change.
 */
package app.launcher;

import U.MutableState;
import U.T1_2;

import c1.Dp;
import c1.j_2;

import c3.Intrinsics;

import h3.RangesKt;

import n0.e_2;

import org.json.JSONException;
import org.json.JSONObject;

// The room size is stored packed: x in the high 32 bits, y in the low 32 bits.
public final class RoomSize {
    /**
     * The low half is masked with 4294967295L so that a negative int from y's bits cannot
     * sign-extend over x's bits.
     */
    private final MutableState roomSize = T1_2.g(e_2.d(e_2.e((((long) Float.floatToRawIntBits(1.0f)) << 32) | (Float.floatToRawIntBits(1.0f) & 4294967295L))), null, 2, null);

    private final void setSize(long value) {
        this.roomSize.setValue(e_2.d(value));
    }

    public final void copyFrom(RoomSize other) {
        Intrinsics.g(other, "other");
        setSize(other.getPacked());
    }

    public final boolean isScaled() {
        return !e_2.j(getPacked(), e_2.e((((long) Float.floatToRawIntBits(1.0f)) << 32) | (Float.floatToRawIntBits(1.0f) & 4294967295L)));
    }

    public final long getPacked() {
        return ((e_2) this.roomSize.getValue()).t();
    }

    public final long scaledBy(float scale) {
        float width = Dp.g(Float.intBitsToFloat((int) (getPacked() >> 32)) * scale);
        float height = Dp.g(scale * Float.intBitsToFloat((int) (getPacked() & 4294967295L)));
        long widthBits = Float.floatToRawIntBits(width);
        return j_2.c((Float.floatToRawIntBits(height) & 4294967295L) | (widthBits << 32));
    }

    public final void loadJson(JSONObject json) {
        Intrinsics.g(json, "json");
        // Each value is passed with 1.0 to RangesKt.d, and a missing key falls back to 1.0.
        float x = RangesKt.d((float) json.optDouble("roomX", 1.0d), 1.0f);
        float y = RangesKt.d((float) json.optDouble("roomY", 1.0d), 1.0f);
        setSize(e_2.e((((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L)));
    }

    public final void reset() {
        setSize(e_2.e((((long) Float.floatToRawIntBits(1.0f)) << 32) | (Float.floatToRawIntBits(1.0f) & 4294967295L)));
    }

    /**
     * Adds the offset to the scaled size, divides by scale and passes each part to RangesKt.l with
     * 1 and min, where min is max(1, spacing*6/scale). For example, with scale 2, size 1 by 1 and
     * offset (4, 0), x gets (2+4)/2 = 3. The result is the scaled size after minus before.
     */
    public final long clampOffset(float scale, float offsetX, float offsetY) {
        long size = scaledBy(scale);
        float min = Math.max(1.0f, Dp.g(ShadowGeometry.instance.getSpacing() * 6) / scale);
        float x = RangesKt.l(Dp.g(j_2.f(size) + offsetX) / scale, 1.0f, min);
        float y = RangesKt.l(Dp.g(j_2.g(size) + offsetY) / scale, 1.0f, min);
        setSize(e_2.e((((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L)));
        long after = scaledBy(scale);
        float dx = Dp.g(j_2.f(after) - j_2.f(size));
        float dy = Dp.g(j_2.g(after) - j_2.g(size));
        return j_2.c((((long) Float.floatToRawIntBits(dx)) << 32) | (Float.floatToRawIntBits(dy) & 4294967295L));
    }

    public final void writeJson(JSONObject json) throws JSONException {
        Intrinsics.g(json, "json");
        if (!isScaled()) {
            return;
        }
        long packed = getPacked();
        json.put("roomX", Float.intBitsToFloat((int) (packed >> 32)));
        long packed2 = getPacked();
        json.put("roomY", Float.intBitsToFloat((int) (packed2 & 4294967295L)));
    }
}
