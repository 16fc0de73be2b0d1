package app.launcher;

import c3.h_2;
import c3.p_2;

import n0.e_2;

public final class CarriedState {
    private final long screen;
    private final CanvasObject standIn;

    private CarriedState(long screen, CanvasObject standIn) {
        p_2.g(standIn, "standIn");
        this.screen = screen;
        this.standIn = standIn;
    }

    /**
     * The h_2 marker is ignored, and this constructor only forwards to the private one.
     */
    public CarriedState(long screen, CanvasObject standIn, h_2 marker) {
        this(screen, standIn);
    }

    /**
     * Bit 1 of mask keeps this state's screen and bit 2 keeps its standIn. With mask 3 the result
     * is an equal state, whatever values are passed in.
     */
    public static CarriedState copy$default(CarriedState carriedState, long screen, CanvasObject standIn, int mask, Object unused) {
        if ((mask & 1) != 0) {
            screen = carriedState.screen;
        }
        if ((mask & 2) != 0) {
            standIn = carriedState.standIn;
        }
        return carriedState.copy(screen, standIn);
    }

    public final CarriedState copy(long screen, CanvasObject standIn) {
        p_2.g(standIn, "standIn");
        return new CarriedState(screen, standIn, null);
    }

    public final long getScreen() {
        return this.screen;
    }

    public final CanvasObject getStandIn() {
        return this.standIn;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarriedState)) {
            return false;
        }
        CarriedState carriedState = (CarriedState) other;
        // Screen values are compared through e_2.j here and hashed through e_2.o in hashCode.
        // Changing only one of the two could let equal states hash differently.
        if (!e_2.j(this.screen, carriedState.screen)) {
            return false;
        }
        if (!p_2.c(this.standIn, carriedState.standIn)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (e_2.o(this.screen) * 31) + this.standIn.hashCode();
    }

    public String toString() {
        long screen = this.screen;
        CanvasObject desktopIcon = this.standIn;
        return "Carried(screen=" + e_2.s(screen) + ", standIn=" + desktopIcon + ")";
    }
}
