/*
 * d throws NullPointerException, unlike Lifecycle.removeObserver.
 */
package androidx.lifecycle;

import remap.Real;

/** androidx.lifecycle.Lifecycle */
@Real("androidx.lifecycle.Lifecycle")
public abstract class k_2 extends Lifecycle {
    @Real("removeObserver") public void d(LifecycleObserver observer) { throw null; }
}
