/*
 * Collects the pieces of a scene of a given size: a root Veil node made when the builder is
 * created, child MotionTracks added through addChild, and two lists of float–int pairs from
 * addOffset and addExtraOffset. Nothing is validated or sorted, and the getters hand out the
 * builder's own lists rather than copies.
 */
package app.launcher;

import O2.TuplesKt;

import c3.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import o0.Color;

public final class SceneBuilder {
    private final List children;
    private final List extraOffsets;
    private final List offsets;
    private final MotionTrack root;
    private final float size;

    public SceneBuilder(float size) {
        this.size = size;
        ArrayList childList = new ArrayList();
        this.children = childList;
        // Mask 3 applies both defaults, the 180, 150 pose and no MotionTrack; the root goes
        // through createVeilNode and is not added to children.
        this.root = createRoot$default(this, null, null, 3, null);
        this.offsets = new ArrayList();
        this.extraOffsets = new ArrayList();
    }

    public static MotionTrack addChildDefaults$default(SceneBuilder sceneBuilder, ItemType itemType, long color, ReelPose reelPose, String text, boolean flag, MotionTrack motionTrack, int mask, Object marker) {
        // Each set bit replaces one trailing argument: 8 sets text to an empty string, 16 flag to
        // false, 32 motionTrack to null; mask 40 resets text and motionTrack and keeps flag.
        // itemType, color and pose are always used as passed.
        if ((mask & 8) != 0) {
            text = "";
        }
        if ((mask & 16) != 0) {
            flag = false;
        }
        if ((mask & 32) != 0) {
            motionTrack = null;
        }
        return sceneBuilder.addChild(itemType, color, reelPose, text, flag, motionTrack);
    }

    public static MotionTrack createRoot$default(SceneBuilder sceneBuilder, ReelPose reelPose, MotionTrack motionTrack, int mask, Object marker) {
        if ((mask & 1) != 0) {
            reelPose = new ReelPose(180.0f, 150.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 2044, null);
        }
        if ((mask & 2) != 0) {
            motionTrack = null;
        }
        return sceneBuilder.createVeilNode(reelPose, motionTrack);
    }

    public final MotionTrack addChild(ItemType itemType, long color, ReelPose reelPose, String text, boolean flag, MotionTrack motionTrack) {
        Intrinsics.g(itemType, "kind");
        Intrinsics.g(reelPose, "pose");
        Intrinsics.g(text, "text");
        // Appended to children and also returned, so the caller can keep a reference to it.
        MotionTrack child = new MotionTrack(itemType, color, reelPose, text, flag, motionTrack, null, 64, null);
        this.children.add(child);
        return child;
    }

    public final void addExtraOffset(float key, int value) {
        // Pairs are appended in call order; equal keys are kept side by side, not merged.
        this.extraOffsets.add(TuplesKt.a(Float.valueOf(key), Integer.valueOf(value)));
    }

    public final void addOffset(float key, int value) {
        this.offsets.add(TuplesKt.a(Float.valueOf(key), Integer.valueOf(value)));
    }

    public final MotionTrack createVeilNode(ReelPose reelPose, MotionTrack motionTrack) {
        Intrinsics.g(reelPose, "pose");
        // Veil nodes always get ItemType.Veil and Color.b.e(), and here the motionTrack goes to a
        // different constructor slot than in addChild.
        return new MotionTrack(ItemType.Veil, Color.b.e(), reelPose, null, false, null, motionTrack, 56, null);
    }

    public final List getChildren() {
        return this.children;
    }

    public final List getExtraOffsets() {
        return this.extraOffsets;
    }

    public final List getOffsets() {
        return this.offsets;
    }

    public final MotionTrack getRoot() {
        return this.root;
    }

    public final float getSize() {
        return this.size;
    }
}
