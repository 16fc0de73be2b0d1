/*
 * Undoes one observer registration. SetupScreens.observeLifecycle adds the observer and returns
 * this object, and dispose removes that same observer from that same lifecycle.
 */
package app.launcher;

import U.W_2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class LifecycleDisposable implements W_2 {
    final Lifecycle lifecycle;
    final LifecycleEventObserver observer;

    public LifecycleDisposable(Lifecycle lifecycle, LifecycleEventObserver lifecycleEventObserver) {
        this.lifecycle = lifecycle;
        this.observer = lifecycleEventObserver;
    }

    @Override
    public void dispose() {
        this.lifecycle.removeObserver(this.observer);
    }
}
