/*
 * Holds an immutable start and end long. The public constructor ignores its h_2 argument and
 * forwards to the private one.
 */
package app.launcher;

import c3.h_2;

final class LongPair {
    private final long start;
    private final long end;

    private LongPair(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public final long getStart() {
        return this.start;
    }

    public final long getEnd() {
        return this.end;
    }

    public LongPair(long start, long end, h_2 marker) {
        this(start, end);
    }
}
