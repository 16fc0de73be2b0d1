/*
 * Maps offsets from one size to another and reads and writes sizes as "WxH" text. A size is a long
 * with the width as an int in the high 32 bits and the height in the low 32 bits, while offsets
 * carry two float bit patterns. scaleAroundPivot scales each axis by the ratio of new to old
 * extent, first turning the offset a quarter turn when exactly one of the two sizes is portrait.
 * inflate and rescale both feed it, adjusting the offset before and after.
 */
package app.launcher;

import c1.r_2;

import c3.p_2;

import e3.a_2;

import java.util.ArrayList;

import k3.n_2;

import n0.e_2;

public abstract class SizeMathKt {
    /**
     * With the same orientation each axis is scaled on its own. For example, (50, 30) from 100x200
     * to 200x400 gives (100, 60). The division is in float, so a zero old extent yields infinity
     * or NaN rather than an exception.
     */
    private static final long scaleAroundPivot(long offset, long from, long to) {
        if (isPortrait(from) == isPortrait(to)) {
            float x = Float.intBitsToFloat((int) (offset >> 32)) * (int) (to >> 32) / (int) (from >> 32);
            float y = Float.intBitsToFloat((int) (offset & 0xffffffffL)) * (int) (to & 0xffffffffL) / (int) (from & 0xffffffffL);
            return e_2.e((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
        }
        // The orientation flips: the offset is turned a quarter turn first.
        long xBits;
        int yBits;
        // From portrait, (x, y) turns to (y, −x), and the new x is then scaled by new width over
        // old height. For example, (10, 20) from 100x200 to 200x100 turns to (20, −10) and stays
        // (20, −10) after scaling.
        if (isPortrait(from)) {
            float x = Float.intBitsToFloat((int) (offset & 0xffffffffL));
            float y = -Float.intBitsToFloat((int) (offset >> 32));
            xBits = Float.floatToRawIntBits(x);
            yBits = Float.floatToRawIntBits(y);
        } else {
            float x = -Float.intBitsToFloat((int) (offset & 0xffffffffL));
            float y = Float.intBitsToFloat((int) (offset >> 32));
            xBits = Float.floatToRawIntBits(x);
            yBits = Float.floatToRawIntBits(y);
        }
        long turned = e_2.e(yBits & 0xffffffffL | xBits << 32);
        float scaledX = Float.intBitsToFloat((int) (turned >> 32)) * (int) (to >> 32) / (int) (from & 0xffffffffL);
        float scaledY = Float.intBitsToFloat((int) (turned & 0xffffffffL)) * (int) (to & 0xffffffffL) / (int) (from >> 32);
        return e_2.e((long) Float.floatToRawIntBits(scaledX) << 32 | Float.floatToRawIntBits(scaledY) & 0xffffffffL);
    }

    /** Scales an offset whose y is measured from the vertical middle of the size. */
    public static final long inflate(long offset, long from, long to) {
        if (r_2.e(from, to)) {
            return offset;
        }
        float x = Float.intBitsToFloat((int) (offset >> 32));
        // Adding half the old height measures y from the top, and half the new height is
        // subtracted afterwards. For example, y −50 from 100x200 to 100x400 becomes 50, scales to
        // 100 and ends at −100.
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL)) + (int) (from & 0xffffffffL) / 2.0f;
        long xBits = Float.floatToRawIntBits(x);
        long scaled = scaleAroundPivot(e_2.e(Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32), from, to);
        float scaledX = Float.intBitsToFloat((int) (scaled >> 32));
        float scaledY = Float.intBitsToFloat((int) (scaled & 0xffffffffL)) - (int) (to & 0xffffffffL) / 2.0f;
        long scaledXBits = Float.floatToRawIntBits(scaledX);
        return e_2.e(Float.floatToRawIntBits(scaledY) & 0xffffffffL | scaledXBits << 32);
    }

    /** Keeps how many whole sizes away the offset is and scales only the rest. */
    public static final long rescale(long offset, long from, long to) {
        if (r_2.e(from, to)) {
            return offset;
        }
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float width = (int) (from >> 32);
        // columns and rows are whole counts from a_2.c. That multiple of the old size becomes the
        // same multiple of the new size, and only rest goes through scaleAroundPivot.
        int columns = a_2.c(x / width);
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        float height = (int) (from & 0xffffffffL);
        int rows = a_2.c(y / height);
        float columnCount = columns;
        float rowCount = rows;
        long rest = e_2.p(offset,
                e_2.e((long) Float.floatToRawIntBits(width * columnCount) << 32 | Float.floatToRawIntBits(height * rowCount) & 0xffffffffL));
        return e_2.q(e_2.e((long) Float.floatToRawIntBits(columnCount * (int) (to >> 32)) << 32
                | Float.floatToRawIntBits(rowCount * (int) (to & 0xffffffffL)) & 0xffffffffL), scaleAroundPivot(rest, from, to));
    }

    public static final String toDimensionString(long size) {
        // Writes width then height, so 1080 wide and 1920 tall gives "1080x1920", the form
        // parseSize reads back.
        return ((int) (size >> 32)) + "x" + ((int) (size & 0xffffffffL));
    }

    /** Reads a size written as "WIDTHxHEIGHT"; null unless both parts are numbers. */
    public static final r_2 parseSize(String key) {
        p_2.g(key, "key");
        Iterable parts = n_2.v0(key, new char[]{'x'}, false, 0, 6, null);
        ArrayList numbers = new ArrayList();
        for (String part : (Iterable<String>) parts) {
            Integer num = n_2.o(part);
            if (num != null) {
                numbers.add(num);
            }
        }
        // Exactly two parts must give numbers, so text with a third numeric part yields null.
        if (numbers.size() != 2) {
            return null;
        }
        // The height is masked to its low 32 bits so that a negative value cannot spread its sign
        // bits over the width.
        return r_2.b(r_2.c((((long) ((Number) numbers.get(0)).intValue()) << 32) | (((long) ((Number) numbers.get(1)).intValue()) & 0xffffffffL)));
    }

    public static final boolean hasDifferentOrientation(long size, long other) {
        return isPortrait(size) != isPortrait(other);
    }

    private static final boolean isPortrait(long size) {
        // A square size counts as portrait, so square to landscape is treated as an orientation
        // change.
        return ((int) (size >> 32)) <= ((int) (size & 0xffffffffL));
    }
}
