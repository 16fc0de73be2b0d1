/*
 * Groups five millisecond durations, one for each screen edge plus a page-turn time, into an
 * immutable value. The defaults constructor fills masked arguments with fixed times. copy$default
 * takes unset arguments from an existing instance and then builds a new one through copy. equals,
 * hashCode and toString all cover the same five longs.
 */
package app.launcher;

import c3.DefaultConstructorMarker;

public final class EdgeScrollStyle {

    private final long bottomMs;

    private final long leftMs;

    private final long topMs;
    private final long rightMs;
    private final long pageTurnMs;

    /**
     * Values are stored as given; zero or negative durations are not rejected.
     */
    public EdgeScrollStyle(long leftMs, long topMs, long rightMs, long bottomMs, long pageTurnMs) {
        this.leftMs = leftMs;
        this.topMs = topMs;
        this.rightMs = rightMs;
        this.bottomMs = bottomMs;
        this.pageTurnMs = pageTurnMs;
    }

    /* Each set bit in mask replaces the matching argument with its default. */
    public EdgeScrollStyle(long leftMs, long topMs, long rightMs, long bottomMs, long pageTurnMs, int mask, DefaultConstructorMarker marker) {
        // Each edge defaults to 400 ms and the page turn to 800 ms; the int literals widen to
        // long. For example, mask 16 sets only pageTurnMs to 800 and keeps the four passed edge
        // times.
        this((mask & 1) != 0 ? 400L : leftMs, (mask & 2) != 0 ? 400 : topMs, (mask & 4) != 0 ? 400 : rightMs, (mask & 8) != 0 ? 400 : bottomMs, (mask & 16) != 0 ? 800L : pageTurnMs);
    }

    /**
     * A set bit keeps edgeScrollStyle's current value for that field; a clear bit takes the
     * argument. The source instance is never modified.
     */
    public static EdgeScrollStyle copy$default(EdgeScrollStyle edgeScrollStyle, long leftMs, long topMs, long rightMs, long bottomMs, long pageTurnMs, int mask, Object obj) {
        if ((mask & 1) != 0) {
            leftMs = edgeScrollStyle.leftMs;
        }
        long resolvedLeftMs = leftMs;
        if ((mask & 2) != 0) {
            topMs = edgeScrollStyle.topMs;
        }
        long resolvedTopMs = topMs;
        if ((mask & 4) != 0) {
            rightMs = edgeScrollStyle.rightMs;
        }
        long resolvedRightMs = rightMs;
        if ((mask & 8) != 0) {
            bottomMs = edgeScrollStyle.bottomMs;
        }
        long resolvedBottomMs = bottomMs;
        if ((mask & 16) != 0) {
            pageTurnMs = edgeScrollStyle.pageTurnMs;
        }
        return edgeScrollStyle.copy(resolvedLeftMs, resolvedTopMs, resolvedRightMs, resolvedBottomMs, pageTurnMs);
    }

    public final long getLeftMs() {
        return this.leftMs;
    }

    public final long getTopMs() {
        return this.topMs;
    }

    public final long getRightMs() {
        return this.rightMs;
    }

    public final long getBottomMs() {
        return this.bottomMs;
    }

    public final long getPageTurnMs() {
        return this.pageTurnMs;
    }

    public final EdgeScrollStyle copy(long leftMs, long topMs, long rightMs, long bottomMs, long pageTurnMs) {
        return new EdgeScrollStyle(leftMs, topMs, rightMs, bottomMs, pageTurnMs);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EdgeScrollStyle)) {
            return false;
        }
        EdgeScrollStyle edgeScrollStyle = (EdgeScrollStyle) other;
        // Plain long equality on all five durations, in the same order that hashCode combines
        // them.
        if (this.leftMs == edgeScrollStyle.leftMs && this.topMs == edgeScrollStyle.topMs && this.rightMs == edgeScrollStyle.rightMs && this.bottomMs == edgeScrollStyle.bottomMs && this.pageTurnMs == edgeScrollStyle.pageTurnMs) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (((((((Long.hashCode(this.leftMs) * 31) + Long.hashCode(this.topMs)) * 31) + Long.hashCode(this.rightMs)) * 31) + Long.hashCode(this.bottomMs)) * 31) + Long.hashCode(this.pageTurnMs);
    }

    @Override
    public String toString() {
        return "EdgeScrollStyle(leftMs=" + this.leftMs + ", topMs=" + this.topMs + ", rightMs=" + this.rightMs + ", bottomMs=" + this.bottomMs + ", pageTurnMs=" + this.pageTurnMs + ")";
    }
}
