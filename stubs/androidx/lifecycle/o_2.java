package androidx.lifecycle;

import remap.Real;

/** androidx.lifecycle.LifecycleObserver */
@Real("androidx.lifecycle.LifecycleObserver")
public interface o_2 extends LifecycleObserver {
}
