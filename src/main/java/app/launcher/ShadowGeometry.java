/*
 * Keeps grid geometry in one shared instance with three state fields (size, GridStyle and
 * CanvasBounds), read through getValue and replaced only through the setters. Every derived value
 * (spacing, icon side, snap steps, offsets) is recomputed from the current state on each call and
 * never cached. Spacing is the smaller size component divided by the column count, and the style's
 * snap setting splits it into steps that snapToGrid rounds to. packSize converts both size
 * components through a density and packs them into one long, which topOffset and bottomOffset
 * unpack.
 */
package app.launcher;

import U.B0_2;
import U.T1_2;

import c1.d_2;
import c1.h_2;
import c1.i_2;
import c1.k_2;

import e3.a_2;

import h3.e_2;
import h3.j_2;

import kotlin.jvm.internal.Intrinsics;

public final class ShadowGeometry {
    public static final ShadowGeometry instance = new ShadowGeometry();
    /**
     * The three holders start from the defaults built in the static block and change only through
     * setConfig, setSize and setStyle.
     */
    private static final B0_2 configState;
    private static final B0_2 sizeState;
    private static final B0_2 styleState;

    static {
        // The default size comes from 411 and 891, each passed through h_2.g and combined by
        // i_2.a; the style and bounds start from their classes' default-argument constructors.
        long defaultSize = i_2.a(h_2.g(411), h_2.g(891));
        sizeState = T1_2.g(k_2.c(defaultSize), null, 2, null);
        GridStyle defaultStyle = new GridStyle(0, 0.0f, 0, false, false, false, false, false, false, 0.0f, 1023, null);
        styleState = T1_2.g(defaultStyle, null, 2, null);
        CanvasBounds defaultConfig = new CanvasBounds(false, false, 0, 0, 0, 0, 63, null);
        configState = T1_2.g(defaultConfig, null, 2, null);
    }

    private ShadowGeometry() {
    }

    public final float getEndOffset() {
        // Four spacings less one gap: spacing 90 and gap 10 give 350.
        return h_2.g(h_2.g(getSpacing() * 4) - getStyle().getGap());
    }

    /**
     * The side of an icon: one grid cell less the gap, never below IconSizes.getSize(). For
     * example, spacing 100, gap 10 and icon size 48 give 90.
     */
    public final float getIconSide() {
        return h_2.g(Math.max(h_2.g(getSpacing() - getStyle().getGap()), IconSizes.getSize()));
    }

    public final long getSize() {
        return ((k_2) sizeState.getValue()).m();
    }

    private final float minDimension() {
        // The smaller of the two components k_2.j and k_2.i of the stored size.
        return h_2.g(Math.min(k_2.j(getSize()), k_2.i(getSize())));
    }

    public final float toDpFor(GridStyle style) {
        Intrinsics.checkNotNullParameter(style, "style");
        // Spacing for any given style: the smaller size component divided by that style's column
        // count, so 360 over 4 columns gives 90.
        return h_2.g(minDimension() / style.getColumns());
    }

    public final e_2 bottomOffset(d_2 density) {
        Intrinsics.checkNotNullParameter(density, "density");
        if (getConfig().getHorizontalInfinite()) {
            return null;
        }
        // Reads the high 32 bits of packSize as a float, then spans from -(left + 0.5) to (right +
        // 0.5) times that value. Left 1, right 2 and width 100 give -150 and 250.
        float width = Float.intBitsToFloat((int) (packSize(density) >> 32));
        return j_2.b((-(getConfig().getLeft() + 0.5f)) * width, (getConfig().getRight() + 0.5f) * width);
    }

    public final CanvasBounds getConfig() {
        return (CanvasBounds) configState.getValue();
    }

    public final float getOddOffset() {
        // Returns 0.5 only when the column count is even and snap % 2 equals 1. Java's remainder
        // keeps the sign, so a negative odd snap also yields 0. For example, 4 columns with snap 3
        // give 0.5, while 5 columns give 0.
        return (getStyle().getColumns() % 2 != 0 || getStyle().getSnap() % 2 != 1) ? 0.0f : 0.5f;
    }

    public final GridStyle getStyle() {
        return (GridStyle) styleState.getValue();
    }

    public final h_2 getGapLength() {
        // Returns null when snap is 0. An even snap divides the spacing by snap and an odd one by
        // twice snap, so spacing 90 gives 45 for snap 2 and 15 for snap 3.
        if (getStyle().getSnap() == 0) {
            return null;
        }
        if (getStyle().getSnap() % 2 == 0) {
            return h_2.d(h_2.g(getSpacing() / getStyle().getSnap()));
        }
        return h_2.d(h_2.g(getSpacing() / (getStyle().getSnap() * 2)));
    }

    public final h_2 getSpacingStep() {
        if (getStyle().getSnap() == 0) {
            return null;
        }
        // Always divides by snap, so it matches getGapLength only for even snaps; spacing 90 with
        // snap 3 gives 30 here but 15 there.
        return h_2.d(h_2.g(getSpacing() / getStyle().getSnap()));
    }

    public final float getSpacing() {
        return toDpFor(getStyle());
    }

    public final e_2 topOffset(d_2 density) {
        Intrinsics.checkNotNullParameter(density, "density");
        if (getConfig().getVerticalInfinite()) {
            return null;
        }
        // Mirrors bottomOffset on the low 32 bits and the up and down bounds, and returns null
        // when the vertical flag is set.
        float height = Float.intBitsToFloat((int) (packSize(density) & 4294967295L));
        return j_2.b((-(getConfig().getUp() + 0.5f)) * height, (getConfig().getDown() + 0.5f) * height);
    }

    public final long packSize(d_2 density) {
        Intrinsics.checkNotNullParameter(density, "density");
        ShadowGeometry geometry = instance;
        // Both components pass through density.n1 and then a_2.c before their raw float bits are
        // packed.
        float width = a_2.c(density.n1(k_2.j(geometry.getSize())));
        float height = a_2.c(density.n1(k_2.i(geometry.getSize())));
        long widthBits = Float.floatToRawIntBits(width);
        // width in the high 32 bits, height in the low 32 bits
        return n0.e_2.e(Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32);
    }

    public final float snapToGrid(float value) {
        h_2 gapLength = getGapLength();
        if (gapLength == null) {
            // With no gap length (snap 0), the value is returned unchanged.
            return value;
        }
        float length = gapLength.l();
        // The fewest steps allowed is floor(gap / length) + 1, so gap 10 with length 15 gives 1
        // and gap 30 with length 15 gives 3.
        int minSteps = (int) (float) Math.floor(getStyle().getGap() / length) + 1;
        // Adds the gap, divides by the step length, and passes the quotient through a_2.c and
        // then, with minSteps, through j_2.e. The result is scaled back by the length and the gap
        // is removed again.
        return h_2.g(h_2.g(length * j_2.e(a_2.c(h_2.g(value + getStyle().getGap()) / length), minSteps)) - getStyle().getGap());
    }

    public final void setConfig(CanvasBounds config) {
        Intrinsics.checkNotNullParameter(config, "<set-?>");
        configState.setValue(config);
    }

    /**
     * Each setter replaces the whole value, and every getter sees it on its next call.
     */
    public final void setSize(long size) {
        sizeState.setValue(k_2.c(size));
    }

    public final void setStyle(GridStyle style) {
        Intrinsics.checkNotNullParameter(style, "<set-?>");
        styleState.setValue(style);
    }
}
