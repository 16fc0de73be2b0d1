/*
 * Captures an immutable snapshot of an actor, its pose, two packed Offset positions (centre and
 * opening), a zoom and a reach. copy$default fills unset arguments from an existing snapshot and
 * builds the result through copy, which checks actor and pose for null. equals, hashCode and
 * toString compare, hash and format the two longs through Offset helpers rather than as raw
 * numbers. The component and current accessors return the same fields as the getters.
 */
package app.launcher;

import c3.DefaultConstructorMarker;
import c3.Intrinsics;

import n0.Offset;

final class Seen {
    private final MotionTrack actor;
    private final ReelPose pose;
    private final long centre;
    private final float zoom;
    private final float reach;
    private final long opening;

    /**
     * actor and pose must be non-null; the numeric fields are stored without range checks.
     */
    private Seen(MotionTrack actor, ReelPose pose, long centre, float zoom, float reach, long opening) {
        Intrinsics.g(actor, "actor");
        Intrinsics.g(pose, "pose");
        this.actor = actor;
        this.pose = pose;
        this.centre = centre;
        this.zoom = zoom;
        this.reach = reach;
        this.opening = opening;
    }

    /**
     * The layer and moveModifier arguments become actor and pose, in that order; the marker is
     * ignored.
     */
    public Seen(MotionTrack layer, ReelPose moveModifier, long centre, float zoom, float reach, long opening, DefaultConstructorMarker defaultConstructorMarker) {
        this(layer, moveModifier, centre, zoom, reach, opening);
    }

    /**
     * A set bit keeps seen's existing field and ignores the argument. For example, mask 8 with
     * zoom 2.0 keeps the old zoom and takes every other value from the arguments.
     */
    public static Seen copy$default(Seen seen, MotionTrack layer, ReelPose moveModifier, long centre, float zoom, float reach, long opening, int mask, Object obj) {
        if ((mask & 1) != 0) {
            layer = seen.actor;
        }
        if ((mask & 2) != 0) {
            moveModifier = seen.pose;
        }
        ReelPose resolvedPose = moveModifier;
        if ((mask & 4) != 0) {
            centre = seen.centre;
        }
        long resolvedCentre = centre;
        if ((mask & 8) != 0) {
            zoom = seen.zoom;
        }
        float resolvedZoom = zoom;
        if ((mask & 16) != 0) {
            reach = seen.reach;
        }
        float resolvedReach = reach;
        if ((mask & 32) != 0) {
            opening = seen.opening;
        }
        // Going through copy runs the actor and pose null checks again, even when both came from
        // seen.
        return seen.copy(layer, resolvedPose, resolvedCentre, resolvedZoom, resolvedReach, opening);
    }

    /**
     * component1 and component2 return the same objects as currentActor and currentPose.
     */
    public final MotionTrack component1() {
        return this.actor;
    }

    public final ReelPose component2() {
        return this.pose;
    }

    public final long getCentre() {
        return this.centre;
    }

    public final float getZoom() {
        return this.zoom;
    }

    public final float getReach() {
        return this.reach;
    }

    public final long getOpening() {
        return this.opening;
    }

    public final Seen copy(MotionTrack actor, ReelPose pose, long centre, float zoom, float reach, long opening) {
        Intrinsics.g(actor, "actor");
        Intrinsics.g(pose, "pose");
        return new Seen(actor, pose, centre, zoom, reach, opening, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Seen)) {
            return false;
        }
        Seen seen = (Seen) other;
        // centre and opening are compared with Offset.j, and zoom and reach with Float.compare, so
        // NaN equals NaN; this matches the Float.hashCode and Offset.o calls in hashCode.
        if (Intrinsics.c(this.actor, seen.actor) && Intrinsics.c(this.pose, seen.pose) && Offset.j(this.centre, seen.centre) && Float.compare(this.zoom, seen.zoom) == 0 && Float.compare(this.reach, seen.reach) == 0 && Offset.j(this.opening, seen.opening)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (((((((((this.actor.hashCode() * 31) + this.pose.hashCode()) * 31) + Offset.o(this.centre)) * 31) + Float.hashCode(this.zoom)) * 31) + Float.hashCode(this.reach)) * 31) + Offset.o(this.opening);
    }

    @Override
    public String toString() {
        // Positions are formatted by Offset.s rather than printed as the raw packed long.
        return "Seen(actor=" + this.actor + ", pose=" + this.pose + ", centre=" + Offset.s(this.centre) + ", zoom=" + this.zoom + ", reach=" + this.reach + ", opening=" + Offset.s(this.opening) + ")";
    }

    public final MotionTrack currentActor() {
        return this.actor;
    }

    public final long currentCentre() {
        return this.centre;
    }

    public final long currentOpening() {
        return this.opening;
    }

    public final ReelPose currentPose() {
        return this.pose;
    }

    public final float currentReach() {
        return this.reach;
    }

    public final float currentZoom() {
        return this.zoom;
    }
}
