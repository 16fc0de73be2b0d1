package P2;

import remap.Real;

/** kotlin.collections.ArrayDeque */
@Real("kotlin.collections.ArrayDeque")
public class ArrayDeque {
    /**
     * Keeps no elements; Kotlin copies them.
     */
    public ArrayDeque(java.util.Collection elements) { }
    public Object removeFirst() { throw null; }
}
