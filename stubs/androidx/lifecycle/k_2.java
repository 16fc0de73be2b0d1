package androidx.lifecycle;

import remap.Real;

/** androidx.lifecycle.Lifecycle */
@Real("androidx.lifecycle.Lifecycle")
public abstract class k_2 {
    @Real("removeObserver") public void d(o_2 observer) { throw null; }
}
