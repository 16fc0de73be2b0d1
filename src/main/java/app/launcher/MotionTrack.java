/*
 * Records how one item moves over time. It keeps a list of keyframes, sorted by time and starting
 * with the start pose at time 0, and a list of time ranges that each carry a rect. moveTo appends
 * moves that begin where the previous one ends. poseAt interpolates between the keyframes around a
 * time, using the later keyframe's easing, and rectAt returns the rect whose range holds a time.
 * Each track also carries its kind, timestamp, text, visibility and optional parent and sibling
 * tracks.
 */
package app.launcher;

import P2.u_2;

import h3.j_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import m.E_2;
import m.G_2;

import n0.g_2;

public final class MotionTrack {
    private final long timestamp;
    private final ItemType kind;
    /**
     * Keyframes in non-decreasing time order; never empty.
     */
    private final List moves;
    private final List hitRects;
    private final MotionTrack parent;
    private final boolean visible;
    private final String text;
    private final MotionTrack sibling;

    private MotionTrack(ItemType kind, long timestamp, ReelPose start, String text, boolean visible, MotionTrack parent, MotionTrack sibling) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(text, "text");
        this.kind = kind;
        this.timestamp = timestamp;
        this.text = text;
        this.visible = visible;
        this.parent = parent;
        this.sibling = sibling;
        this.moves = u_2.s(new Keyframe[]{new Keyframe(0.0F, start, G_2.d())});
        this.hitRects = new ArrayList();
    }

    public MotionTrack(ItemType kind, long timestamp, ReelPose start, String text, boolean visible, MotionTrack parent, MotionTrack sibling, DefaultConstructorMarker marker) {
        this(kind, timestamp, start, text, visible, parent, sibling);
    }

    public MotionTrack(ItemType itemType, long timestamp, ReelPose reelPose, String text, boolean z, MotionTrack track, MotionTrack sibling, int mask, DefaultConstructorMarker marker) {
        // Mask bits 8, 16, 32 and 64 default text to empty, visible to false, and parent and
        // sibling to null.
        this(itemType, timestamp, reelPose, (mask & 8) != 0 ? "" : text, (mask & 16) != 0 ? false : z, (mask & 32) != 0 ? null : track, (mask & 64) != 0 ? null : sibling, null);
    }

    public final ItemType getKind() {
        return this.kind;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final MotionTrack getParent() {
        return this.parent;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final String getText() {
        return this.text;
    }

    public final MotionTrack getSibling() {
        return this.sibling;
    }

    public final void moveTo(float at, float duration, E_2 easing, Function1 change) {
        Intrinsics.checkNotNullParameter(easing, "easing");
        Intrinsics.checkNotNullParameter(change, "change");
        float lastMoveEnd = ((Keyframe) u_2.l0(this.moves)).getTime();
        // A move may start up to 0.001 before the last keyframe, to allow for float rounding;
        // earlier moves throw. For example, with the last end at 2, at 1.9995 starts at 2, while
        // at 1.5 throws.
        if (!(at >= lastMoveEnd - 0.001F)) {
            String message = "A move at " + at + ", before the last one, which ends at " + lastMoveEnd;
            throw new IllegalArgumentException(message.toString());
        }
        float start = Math.max(at, lastMoveEnd);
        // Pinning the current pose at the start makes the move interpolate from where the track
        // is, and holds the track there through any gap since the last move.
        ReelPose current = this.poseAt(start);
        this.moves.add(new Keyframe(start, current, G_2.d()));
        // The target pose is change applied to the current pose. The end time is start plus
        // j_2.d(duration, 0.001F), and the move's easing is stored on this end keyframe.
        this.moves.add(new Keyframe(start + j_2.d(duration, 0.001F), (ReelPose) change.invoke(current), easing));
    }

    public final ReelPose poseAt(float time) {
        // Index of the first keyframe after the given time, or -1 if there is none.
        int nextIndex = 0;
        Iterator iterator = this.moves.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                nextIndex = -1;
                break;
            }
            // Stops at the first keyframe strictly later than time.
            if (((Keyframe) iterator.next()).getTime() > time) {
                break;
            }
            ++nextIndex;
        }
        // Past the last keyframe the track holds its final pose; before the first one, which means
        // a negative time, it holds the start pose.
        if (nextIndex < 0) {
            return ((Keyframe) u_2.l0(this.moves)).getPose();
        }
        if (nextIndex == 0) {
            return ((Keyframe) u_2.b0(this.moves)).getPose();
        }
        Keyframe prev = (Keyframe) this.moves.get(nextIndex - 1);
        Keyframe next = (Keyframe) this.moves.get(nextIndex);
        // prev's time is at most time and next's is later, so the span is never zero. For example,
        // prev at 2, next at 4 and time 3 give a progress of 0.5, which next's easing then shapes.
        float progress = j_2.l((time - prev.getTime()) / (next.getTime() - prev.getTime()), 0.0F, 1.0F);
        return prev.getPose().interpolate(next.getPose(), next.getEasing().a(progress));
    }

    public final void addHitRect(float start, float end, g_2 rect) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        // Ranges are kept in insertion order and may overlap.
        this.hitRects.add(new RectSegment(start, end, rect));
    }

    public final g_2 rectAt(float time) {
        Object obj;
        Iterator iterator = this.hitRects.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            Object element = iterator.next();
            RectSegment it = (RectSegment) element;
            // Ranges are half-open, so a time equal to a range's end misses it. With overlaps the
            // earliest added range wins, and with no match the result is null.
            if (it.getStart() <= time && time < it.getEnd()) {
                obj = element;
                break;
            }
        }
        RectSegment rectSegment = (RectSegment) obj;
        if (rectSegment != null) {
            return rectSegment.getRect();
        }
        return null;
    }

    private static final class Keyframe {
        private final float time;
        private final ReelPose pose;
        private final E_2 easing;

        public Keyframe(float time, ReelPose pose, E_2 easing) {
            Intrinsics.checkNotNullParameter(pose, "pose");
            Intrinsics.checkNotNullParameter(easing, "easing");
            this.time = time;
            this.pose = pose;
            this.easing = easing;
        }

        public final float getTime() {
            return this.time;
        }

        public final ReelPose getPose() {
            return this.pose;
        }

        public final E_2 getEasing() {
            return this.easing;
        }
    }

    private static final class RectSegment {
        private final float start;
        private final float end;
        private final g_2 rect;

        public RectSegment(float start, float end, g_2 rect) {
            Intrinsics.checkNotNullParameter(rect, "rect");
            this.start = start;
            this.end = end;
            this.rect = rect;
        }

        public final float getStart() {
            return this.start;
        }

        public final float getEnd() {
            return this.end;
        }

        public final g_2 getRect() {
            return this.rect;
        }
    }

    public static void move(MotionTrack track, float at, float f, E_2 easing, Function1 function1, int mask, Object obj) {
        // Mask bit 4 swaps in G_2.c() as the easing.
        track.moveTo(at, f, (mask & 4) != 0 ? G_2.c() : easing, function1);
    }
}
