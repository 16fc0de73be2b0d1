package P2;

import remap.Real;

/** kotlin.collections.IntIterator */
@Real("kotlin.collections.IntIterator")
public class IntIterator {
    public int nextInt() { throw null; }
}
