package O2;

import remap.Real;

/** kotlin.Pair (final: this alias extends the canonical stub O2.Pair) */
@Real("kotlin.Pair")
public class n_2<A, B> extends Pair<A, B> {
    public n_2(A first, B second) { throw null; }
}
