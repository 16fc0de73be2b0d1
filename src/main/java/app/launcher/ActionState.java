package app.launcher;

import S2.Continuation;

import U.MutableState;
import U.SnapshotStateKt;

import b3.Function1;

/**
 * Press state is in snapshot state so the UI recomposes on change. The action is optional.
 */
public final class ActionState {
    private final MutableState pressed = SnapshotStateKt.g(Boolean.FALSE, null, 2, null);
    private Function1 action;

    public final boolean isPressed() {
        return ((Boolean) this.pressed.getValue()).booleanValue();
    }

    public final void setPressed(boolean z5) {
        this.pressed.setValue(Boolean.valueOf(z5));
    }

    public final void setAction(Function1 function1) {
        this.action = function1;
    }

    /**
     * Returns null when no action is set. Otherwise the action's result, which may be the
     * suspension marker, is passed through.
     */
    public final Object invokeAction(Continuation continuation) {
        Function1 function1 = this.action;
        if (function1 != null) {
            return function1.b(continuation);
        }
        return null;
    }

    // The still frame of a video backdrop: whether the video has drawn its first frame, and the
    // function that copies the current frame (a suspend () -> ImageBitmap?, set from Kotlin
    // through StillFrameKt.setFrameCapture).
    private final MutableState videoReady = SnapshotStateKt.g(Boolean.FALSE, null, 2, null);
    private Function1 frameCapture;

    public final boolean isVideoReady() {
        return ((Boolean) this.videoReady.getValue()).booleanValue();
    }

    public final void setVideoReady(boolean ready) {
        this.videoReady.setValue(Boolean.valueOf(ready));
    }

    /**
     * Null while no video backdrop registers one.
     */
    public final Function1 getFrameCapture() {
        return this.frameCapture;
    }

    final void storeFrameCapture(Function1 capture) {
        this.frameCapture = capture;
    }
}
