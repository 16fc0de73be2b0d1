/*
 * Mutable record of a touch: an offset, an active flag and a start time that begins as e_2.b.b().
 * The setters store values as given, with no checks.
 */
package app.launcher;

import n0.e_2;

final class TouchState {
    private long offset;
    private boolean active;
    private long startTime = e_2.b.b();

    public TouchState() {}

    public final long getStartTime() {
        return this.startTime;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final long getOffset() {
        return this.offset;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final void setOffset(long offset) {
        this.offset = offset;
    }
}
