/*
 * Immutable record tying a plate id to a StyledSpan and an r_2 value. The public constructor
 * ignores its DefaultConstructorMarker and forwards the three values to the private one, which
 * stores them without checks.
 */
package app.launcher;

import c1.r_2;

import c3.DefaultConstructorMarker;

public final class LinkedPlate {
    private final long plateId;
    private final StyledSpan plate;
    private final r_2 column;

    public LinkedPlate(long plateId, StyledSpan plate, r_2 column, DefaultConstructorMarker marker) {
        this(plateId, plate, column);
    }

    public final long getPlateId() {
        return this.plateId;
    }

    public final StyledSpan getPlate() {
        return this.plate;
    }

    public final r_2 getColumn() {
        return this.column;
    }

    private LinkedPlate(long plateId, StyledSpan plate, r_2 column) {
        this.plateId = plateId;
        this.plate = plate;
        this.column = column;
    }
}
