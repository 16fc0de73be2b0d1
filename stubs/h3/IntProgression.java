/*
 * iterator throws NullPointerException here, unlike Kotlin's.
 */
package h3;

import remap.Real;

/** kotlin.ranges.IntProgression */
@Real("kotlin.ranges.IntProgression")
public class IntProgression implements Iterable<Integer> {
    public java.util.Iterator<Integer> iterator() { throw null; }
}
