/*
 * The constructor throws NullPointerException, unlike Kotlin's.
 */
package h3;

import remap.Real;

/** kotlin.ranges.IntRange */
@Real("kotlin.ranges.IntRange")
public class IntRange extends IntProgression {
    public IntRange(int start, int endInclusive) { throw null; }
}
