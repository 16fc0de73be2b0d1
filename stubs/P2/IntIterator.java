package P2;

import remap.Real;

/** kotlin.collections.IntIterator (nextInt is the real abstract method) */
@Real("kotlin.collections.IntIterator")
public abstract class IntIterator extends kotlin.collections.IntIterator {
/** kotlin.collections.IntIterator */
@Real("kotlin.collections.IntIterator")
public class IntIterator {
    public int nextInt() { throw null; }
}
