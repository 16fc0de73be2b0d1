/*
 * Adapts PanelSize.reset() into a no-argument Function0: the receiver goes to the superclass, and
 * invoke casts this.p back to PanelSize, calls reset and returns Unit.a.
 */
package app.launcher;

import O2.Unit;

import b3.Function0;

import c3.FunctionReferenceImpl;

/** Function reference to {@link PanelSize#reset()}. */
final class ResetAction extends FunctionReferenceImpl implements Function0 {
    ResetAction(Object receiver) {
        super(0, receiver, PanelSize.class, "reset", "reset()V", 0);
    }

    @Override
    public Object invoke() {
        resetTarget();
        return Unit.a;
    }

    public final void resetTarget() {
        ((PanelSize) this.p).reset();
    }
}
