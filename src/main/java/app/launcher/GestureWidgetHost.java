/*
 * Hosts an app widget and stands between the finger and the widget. For each gesture it decides
 * whether touches go to the widget, drive page dragging through page, or become a long press or a
 * double tap handled through the DragCallbacks handle. dispatchTouchEvent records every event's
 * root-relative point, then hands the rest of the gesture to the first mode that applies: double
 * tap, page drag, long press, or else routeEvent on a scaled copy. A single tap is held back as a
 * down/up pair and replayed later, so that a second tap can still be caught. Long presses come
 * from a delayed runnable. Per-gesture state is reset on each ACTION_DOWN, and every held
 * MotionEvent is owned here and recycled on each exit path.
 */
package app.launcher;

import E0.p_2;

import O2.n_2;

import P2.u_2;

import android.appwidget.AppWidgetHostView;
import android.content.Context;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import n0.e_2;

public final class GestureWidgetHost extends AppWidgetHostView {
    /**
     * Posted after doubleTapTimeout to replay a held tap when no second tap has come.
     */
    private final Runnable deliverPendingRunnable;
    /**
     * The down and up of a finished tap that is waiting out the double-tap window; non-null means
     * a tap is still being held back from the widget.
     */
    private n_2 pendingPair;
    private DragCallbacks handle;
    private p_2 frame;
    private final int touchSlop;
    /**
     * Posted on each fresh down with the long-press timeout, and removed by up, cancel or a move
     * past touchSlop.
     */
    private final Runnable longPressRunnable;
    private final long doubleTapTimeout;
    private final int doubleTapSlop;
    private final int[] rootLocation;
    /**
     * Packed root-relative point of the gesture's down. After a long press that calls the exit
     * callback it moves to the press point, so later slop checks start from there.
     */
    private long downPoint;
    private long lastPoint;
    /**
     * Down point of the held tap, compared against the next down to decide whether that down is a
     * double tap.
     */
    private long lastTapPoint;
    private boolean longPressed;
    /**
     * A copy of the down, held back until the gesture shows whether it is a tap, a page drag or
     * something the widget should get.
     */
    private MotionEvent pendingDown;
    /**
     * Once set, every later event of the gesture goes straight to the widget.
     */
    private boolean forwarding;
    /**
     * Set by a long press that called the exit callback; cleared when the finger moves past
     * touchSlop or lifts.
     */
    private boolean handleActive;
    private boolean pageDragging;
    private boolean doubleTapped;
    private long lastDownTime;
    /**
     * Invoked on every down, if set.
     */
    private Function0 claim;
    /**
     * Supplies the Direction that pages move along; the default returns null, so isAlongAxis never
     * allows a page drag.
     */
    private Function0 pagesAlong;
    /**
     * Decides, at each tap's up, whether to wait for a second tap; by default it always waits.
     */
    private Function0 waitsForSecondTap;
    /**
     * Receives the drag offset during a page drag, and null when the drag ends.
     */
    private Function1 page;
    /**
     * Reused for the inverse scale in scaledCopy, so no Matrix is allocated per event.
     */
    private final Matrix scaleMatrix;

    public GestureWidgetHost(Context context) {
        super(context);
        this.pagesAlong = NoClaimSupplier.INSTANCE;
        this.page = (ox) -> Unit.INSTANCE;
        this.scaleMatrix = new Matrix();
        Intrinsics.checkNotNullParameter(context, "context");
        ViewConfiguration vc = ViewConfiguration.get(context);
        this.touchSlop = vc.getScaledTouchSlop();
        this.doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
        this.doubleTapSlop = vc.getScaledDoubleTapSlop();
        this.rootLocation = new int[2];
        e_2.a_2 cu = e_2.b;
        this.downPoint = cu.c();
        this.lastPoint = cu.c();
        this.lastTapPoint = cu.c();
        // The runnables are built once so that removeCallbacks matches the same instances that
        // were posted.
        this.waitsForSecondTap = () -> waitsByDefault();
        this.deliverPendingRunnable = () -> deliverPending(this);
        this.longPressRunnable = () -> onLongPress(this);
    }

    public final DragCallbacks getHandle() {
        return this.handle;
    }

    public final void setHandle(DragCallbacks dragCallbacks) {
        this.handle = dragCallbacks;
    }

    public final p_2 getFrame() {
        return this.frame;
    }

    public final void setFrame(p_2 scaleFrame) {
        this.frame = scaleFrame;
    }

    public final Function0 getClaim() {
        return this.claim;
    }

    public final void setClaim(Function0 claim) {
        this.claim = claim;
    }

    public final Function0 getPagesAlong() {
        return this.pagesAlong;
    }

    public final void setPagesAlong(Function0 pagesAlong) {
        Intrinsics.checkNotNullParameter(pagesAlong, "<set-?>");
        this.pagesAlong = pagesAlong;
    }

    public final Function1 getPage() {
        return this.page;
    }

    public final void setPage(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.page = function1;
    }

    public final Function0 getWaitsForSecondTap() {
        return this.waitsForSecondTap;
    }

    public final void setWaitsForSecondTap(Function0 waitsForSecondTap) {
        Intrinsics.checkNotNullParameter(waitsForSecondTap, "<set-?>");
        this.waitsForSecondTap = waitsForSecondTap;
    }

    private static final boolean waitsByDefault() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // Every event, whatever mode follows, first updates the tracked points from its raw screen
        // position.
        long up = this.packLocation(motionEvent);
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture clears the per-gesture modes; pageDragging is not cleared here and
                // ends only on up or cancel.
                this.longPressed = false;
                this.handleActive = false;
                this.forwarding = false;
                this.doubleTapped = false;
                this.downPoint = up;
                this.lastPoint = up;
                this.lastDownTime = motionEvent.getDownTime();
                // A down with no held tap, or one farther than doubleTapSlop from the held tap by
                // the e_2.k measure, starts a new gesture. The held tap, if any, is delivered to
                // the widget first so that order is kept, then the long-press timer starts.
                if (this.pendingPair == null || e_2.k(e_2.p(up, this.lastTapPoint)) > (float) this.doubleTapSlop) {
                    this.replayPending();
                    this.postDelayed(this.longPressRunnable, (long) ViewConfiguration.getLongPressTimeout());
                } else {
                    // Otherwise this is the second tap: the held tap is discarded without reaching
                    // the widget, and the enter callback is told instead.
                    this.clearPending(true);
                    this.doubleTapped = true;
                    DragCallbacks o = this.handle;
                    if (o != null) {
                        Function0 enter = o.getEnterCallback();
                        if (enter != null) {
                            enter.invoke();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                this.lastPoint = up;
                // Moving past touchSlop before the long press fires means the gesture is not a
                // long press.
                if (!this.longPressed && e_2.k(e_2.p(up, this.downPoint)) > (float) this.touchSlop) {
                    this.removeCallbacks(this.longPressRunnable);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.removeCallbacks(this.longPressRunnable);
                break;
        }
        // The claim runs after the state reset above, so it sees the new gesture's points.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Function0 q = this.claim;
            if (q != null) q.invoke();
        }
        // After a double tap, the whole rest of the gesture is swallowed.
        if (this.doubleTapped) return true;
        if (this.pageDragging) {
            int action = motionEvent.getActionMasked();
            // During a page drag every move reports the offset from the down point. Other events
            // except up and cancel are swallowed, and up or cancel ends the drag with null.
            if (action == MotionEvent.ACTION_MOVE) {
                this.page.invoke(e_2.d(e_2.p(up, this.downPoint)));
                return true;
            } else if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                return true;
            }
            this.pageDragging = false;
            this.page.invoke(null);
            return true;
        }
        // In long-press mode, up or cancel ends the gesture: with holdEnd if the finger never left
        // the press point by touchSlop, else with drop. Other non-move actions are swallowed.
        if (this.longPressed) {
            int action = motionEvent.getActionMasked();
            if (action != MotionEvent.ACTION_MOVE) {
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    this.longPressed = false;
                    if (this.handleActive) {
                        this.handleActive = false;
                        DragCallbacks o = this.handle;
                        if (o != null) o.getHoldEndCallback().invoke();
                    } else {
                        DragCallbacks o = this.handle;
                        if (o != null) o.getDropCallback().invoke();
                    }
                }
                return true;
            }
            // Without an active hold, moves drag the item and report the current point.
            if (!this.handleActive) {
                DragCallbacks o = this.handle;
                if (o != null) o.getMoveCallback().invoke(e_2.d(up));
                return true;
            }
            // With an active hold, a move past touchSlop from the press point turns the hold into
            // a lift at the current point; later moves then go to the move callback.
            if (e_2.k(e_2.p(up, this.downPoint)) > (float) this.touchSlop) {
                this.handleActive = false;
                DragCallbacks o = this.handle;
                if (o != null) o.getLiftCallback().invoke(e_2.d(up));
            }
            return true;
        }
        // The widget only ever sees the scaled copy, and it is recycled here. Anything kept from
        // it must therefore be obtained as a new event, as routeEvent does for pendingDown.
        MotionEvent copy = this.scaledCopy(motionEvent);
        try {
            this.routeEvent(copy, up);
        } finally {
            copy.recycle();
        }
        return true;
    }

    // Packs the touch point, relative to the root view, into an offset.
    private final long packLocation(MotionEvent motionEvent) {
        // Uses raw screen coordinates minus the root view's screen position, so the point does not
        // depend on this view's own offset; x goes in the high 32 bits and y in the low.
        this.getRootView().getLocationOnScreen(this.rootLocation);
        float pos_x = motionEvent.getRawX() - this.rootLocation[0];
        float pos_y = motionEvent.getRawY() - this.rootLocation[1];
        return e_2.e((long) Float.floatToRawIntBits(pos_x) << 32 | (Float.floatToRawIntBits(pos_y) & 0xFFFFFFFFL));
    }

    private final void routeEvent(MotionEvent ev, long pt) {
        // Once forwarding, the widget gets each event as it arrives.
        if (this.forwarding) {
            super.dispatchTouchEvent(ev);
            return;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The down is copied and withheld; the widget gets nothing until the gesture
                // declares itself.
                this.pendingDown = MotionEvent.obtain(ev);
                return;
            case MotionEvent.ACTION_MOVE:
                // Moves within touchSlop are neither forwarded nor acted on. Past it, a move
                // mainly along the page axis starts a page drag, and anything else hands the
                // gesture to the widget.
                if (e_2.k(e_2.p(pt, this.downPoint)) > (float) this.touchSlop) {
                    if (this.isAlongAxis(e_2.p(pt, this.downPoint))) {
                        this.startPageDrag(pt);
                    } else {
                        this.forwardEvents(ev);
                    }
                }
                return;
            case MotionEvent.ACTION_UP:
                MotionEvent pd = this.pendingDown;
                this.pendingDown = null;
                // An up with a withheld down is a tap. Both events are kept as pendingPair and
                // delivered after doubleTapTimeout, or at once when waitsForSecondTap says not to
                // wait. An up after the down was dropped does nothing.
                if (pd != null) {
                    this.pendingPair = O2.u_2.a(pd, MotionEvent.obtain(ev));
                    this.lastTapPoint = this.downPoint;
                    if ((Boolean) this.waitsForSecondTap.invoke()) {
                        this.postDelayed(this.deliverPendingRunnable, this.doubleTapTimeout);
                    } else {
                        this.replayPending();
                    }
                }
                return;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture drops its withheld down without telling the widget.
                MotionEvent pdc = this.pendingDown;
                if (pdc != null) {
                    pdc.recycle();
                }
                this.pendingDown = null;
                return;
            default:
                // Other actions, such as extra pointers, make the gesture the widget's.
                this.forwardEvents(ev);
                return;
        }
    }

    private final void startPageDrag(long pt) {
        // pageDragging makes dispatchTouchEvent take over from the next event, so routeEvent is
        // not called again for this gesture.
        this.pageDragging = true;
        MotionEvent pd = this.pendingDown;
        if (pd != null) {
            pd.recycle();
        }
        this.pendingDown = null;
        this.page.invoke(e_2.d(e_2.p(pt, this.downPoint)));
    }

    private final void forwardEvents(MotionEvent ev) {
        this.forwarding = true;
        MotionEvent pd = this.pendingDown;
        // The withheld down goes first so the widget sees a complete gesture.
        if (pd != null) {
            super.dispatchTouchEvent(pd);
            pd.recycle();
        }
        this.pendingDown = null;
        super.dispatchTouchEvent(ev);
    }

    private static final void deliverPending(GestureWidgetHost host) {
        host.replayPending();
    }

    private final void replayPending() {
        // Both stored events are rebuilt with the current uptime as down and event time, so the
        // widget sees the tap as happening now; they are then recycled. clearPending is told not
        // to recycle because this loop does it. With no held tap, nothing happens.
        n_2 pp = this.pendingPair;
        if (pp != null) {
            MotionEvent[] events = new MotionEvent[]{(MotionEvent) pp.a(), (MotionEvent) pp.b()};
            this.clearPending(false);
            long ts = SystemClock.uptimeMillis();
            for (MotionEvent ev : (List<MotionEvent>) u_2.p(events)) {
                // The copy keeps only action, position and meta state from the stored event, plus
                // its source below.
                MotionEvent copy = MotionEvent.obtain(ts, ts, ev.getAction(), ev.getX(), ev.getY(), ev.getMetaState());
                copy.setSource(ev.getSource());
                super.dispatchTouchEvent(copy);
                copy.recycle();
                ev.recycle();
            }
        }
    }

    private final void clearPending(boolean recycle) {
        // Always cancels the delayed replay. The events are recycled only when they will not be
        // replayed.
        this.removeCallbacks(this.deliverPendingRunnable);
        if (recycle) {
            n_2 pp = this.pendingPair;
            if (pp != null) {
                MotionEvent down = (MotionEvent) pp.a();
                MotionEvent up = (MotionEvent) pp.b();
                down.recycle();
                up.recycle();
            }
        }
        this.pendingPair = null;
    }

    // Whether the drag runs mainly along the axis the pages move on.
    private final boolean isAlongAxis(long delta) {
        Direction direction = (Direction) this.pagesAlong.invoke();
        if (direction == null) {
            return false;
        }
        // Across holds when the high half (x in packLocation's layout) is larger in magnitude, and
        // Down when the low half is. For example, halves of 30 and 10 start a page drag for Across
        // but not for Down.
        switch (direction) {
            case Across:
                return Math.abs(Float.intBitsToFloat((int) (delta >> 32))) > Math.abs(Float.intBitsToFloat((int) (delta & 4294967295L)));
            case Down:
                return Math.abs(Float.intBitsToFloat((int) (delta & 4294967295L))) > Math.abs(Float.intBitsToFloat((int) (delta >> 32)));
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private final MotionEvent scaledCopy(MotionEvent motionEvent) {
        // Works on a copy so the caller's event is left untouched.
        MotionEvent copy = MotionEvent.obtain(motionEvent);
        p_2 t = this.frame;
        p_2 attached = t != null && t.d() ? t : null;
        if (attached != null) {
            // When frame is set and its d() is true, the scale is the e_2.k measure between
            // attached.j0 of a unit offset (1 in the high half, 0 in the low) and attached.j0 of
            // e_2.b.c(). If that is positive and not 1, the copy is scaled by its inverse; for
            // example, 2 gives a 0.5 scale.
            long o = (long) Float.floatToRawIntBits(1.0F) << 32;
            long x = o | (Float.floatToRawIntBits(0.0F) & 4294967295L);
            float xScale = e_2.k(e_2.p(attached.j0(e_2.e(x)), attached.j0(e_2.b.c())));
            if (xScale > 0.0F && xScale != 1.0F) {
                this.scaleMatrix.setScale(1.0F / xScale, 1.0F / xScale);
                copy.transform(this.scaleMatrix);
            }
        }
        Intrinsics.checkNotNull(copy);
        return copy;
    }

    /**
     * Runs when a down is held for the long-press timeout without moving past touchSlop or
     * lifting.
     */
    private static final void onLongPress(GestureWidgetHost host) {
        host.longPressed = true;
        // If the widget already had the gesture, it is sent a cancel so it stops its own handling.
        if (host.forwarding) {
            host.sendCancel();
        }
        // The withheld down is dropped so it never reaches the widget.
        MotionEvent pd = host.pendingDown;
        if (pd != null) {
            pd.recycle();
        }
        host.pendingDown = null;
        DragCallbacks o = host.handle;
        if (o == null) {
            return;
        }
        // With an exit callback, the item is held in place (handleActive) and the press point
        // becomes the new downPoint. Without one, it lifts at once at the last point.
        if (o.getExitCallback() != null) {
            host.handleActive = true;
            host.downPoint = host.lastPoint;
            o.getExitCallback().invoke();
        } else {
            o.getLiftCallback().invoke(e_2.d(host.lastPoint));
        }
    }

    private final void sendCancel() {
        long ts = SystemClock.uptimeMillis();
        // The cancel reuses the gesture's down time, and its position is 0, 0.
        MotionEvent cancel = MotionEvent.obtain(this.lastDownTime, ts, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending timers and recycles every held event, so nothing is delivered after
        // detach.
        this.removeCallbacks(this.longPressRunnable);
        this.clearPending(true);
        MotionEvent pd = this.pendingDown;
        if (pd != null) {
            pd.recycle();
        }
        this.pendingDown = null;
        super.onDetachedFromWindow();
    }
}
