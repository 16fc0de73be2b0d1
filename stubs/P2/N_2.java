package P2;

import remap.Real;

/** kotlin.collections.IntIterator (nextInt is the real abstract method) */
@Real("kotlin.collections.IntIterator")
public abstract class N_2 extends IntIterator {
}
