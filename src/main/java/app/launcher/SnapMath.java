/*
 * Grid and bounds arithmetic on packed longs with x as float bits in the high 32 and y in the low
 * 32. findSnapTarget moves a position to the nearest free grid point, asking isOccupied about each
 * candidate by the integer cell key from quantizeOffset, so occupancy must be indexed by that key,
 * not by world coordinates. clampToBounds keeps one coordinate inside a padded range.
 */
package app.launcher;

import b3.Function1;

import c1.Dp;

import e3.MathKt;

import h3.ClosedFloatingPointRange;
import h3.RangesKt;

import m.AnimationSpecKt;
import m.SpringSpec;

import n0.Offset;

public abstract class SnapMath {
    private static final float defaultPadding = Dp.g(16);
    private static final SpringSpec springSpec = AnimationSpecKt.j(1.0f, 1500.0f, null, 4, null);

    public static final float getDefaultPadding() {
        return defaultPadding;
    }

    public static final SpringSpec getSpringSpec() {
        return springSpec;
    }

    public static final float clampValue(float rawCoord, ClosedFloatingPointRange range, float padding) {
        return clampToBounds(rawCoord, range, padding);
    }

    public static final long snapOffset(long packedOffset, float gridWorld, Function1 isOccupied) {
        return findSnapTarget(packedOffset, gridWorld, isOccupied);
    }

    public static final long roundToGrid(long packedOffset, float gridWorld) {
        return quantizeOffset(packedOffset, gridWorld);
    }

    // Keeps the value inside the range shrunk by padding on both sides; collapses to the center if nothing is left.
    private static final float clampToBounds(float rawCoord, ClosedFloatingPointRange range, float padding) {
        if (range == null) {
            return rawCoord;
        }
        // Worked case: bounds 0 and 100 from b() and i() with padding 16 give center 50 and
        // halfExtent 34, so the limits are 16 and 84; bounds 0 and 20 give halfExtent -6, and
        // every input becomes 10.
        float center = (((Number) range.b()).floatValue() + ((Number) range.i()).floatValue()) / 2.0f;
        float halfExtent = (((Number) range.i()).floatValue() - ((Number) range.b()).floatValue()) / 2.0f - padding;
        return halfExtent <= 0.0f ? center : RangesKt.l(rawCoord, center - halfExtent, center + halfExtent);
    }

    // Searches rings of grid cells around the nearest cell for the closest free one.
    private static final long findSnapTarget(long packedOffset, float gridWorld, Function1 isOccupied) {
        // A gridWorld of zero makes these divisions yield infinity or NaN before MathKt.c sees
        // them.
        int column = MathKt.c(Float.intBitsToFloat((int) (packedOffset >> 32)) / gridWorld);
        int row = MathKt.c(Float.intBitsToFloat((int) (packedOffset & 0xffffffffL)) / gridWorld);
        // Ring r holds cells whose larger offset is exactly r: 1 cell at r 0, 8 at r 1, 16 at r 2;
        // the method returns at the first ring with any free cell.
        for (int ring = 0; ring < 25; ring++) {
            int start = -ring;
            Offset best = null;
            if (start <= ring) {
                float bestDistance = Float.MAX_VALUE;
                int dx = start;
                while (true) {
                    if (start <= ring) {
                        int dy = start;
                        while (true) {
                            if (Math.max(Math.abs(dx), Math.abs(dy)) == ring) {
                                long candidate = Offset.e((long) Float.floatToRawIntBits((column + dx) * gridWorld) << 32
                                        | Float.floatToRawIntBits((row + dy) * gridWorld) & 0xffffffffL);
                                if (!((Boolean) isOccupied.invoke(quantizeOffset(candidate, gridWorld))).booleanValue()) {
                                    float distance = Offset.l(Offset.p(candidate, packedOffset));
                                    // Strict < keeps the earliest free candidate in scan order, dx
                                    // rising then dy rising, when distances tie.
                                    if (distance < bestDistance) {
                                        best = Offset.d(candidate);
                                        bestDistance = distance;
                                    }
                                }
                            }
                            if (dy == ring) {
                                break;
                            }
                            dy++;
                        }
                    }
                    if (dx == ring) {
                        break;
                    }
                    dx++;
                }
            }
            if (best != null) {
                return best.t();
            }
        }
        // Reached only when every cell of the 49 by 49 square around the start reports occupied;
        // the start cell's position is then returned even though it is taken.
        long columnBits = Float.floatToRawIntBits(column * gridWorld);
        return Offset.e(Float.floatToRawIntBits(row * gridWorld) & 0xffffffffL | columnBits << 32);
    }

    // Packs the grid column into the high and the grid row into the low 32 bits.
    private static final long quantizeOffset(long packedOffset, float gridWorld) {
        // Masking the row stops a negative row from sign-extending over the column: row -1 is int
        // 0xFFFFFFFF and would otherwise turn the whole key into -1.
        return (long) MathKt.c(Float.intBitsToFloat((int) (packedOffset >> 32)) / gridWorld) << 32
                | MathKt.c(Float.intBitsToFloat((int) (packedOffset & 0xffffffffL)) / gridWorld) & 0xffffffffL;
    }
}
