/*
 * Bundles eight MotionTrack values that are grouped under the names finger, folder, moved, tools,
 * veil and widget, plus two lists of tracks, held and packed. Each value is fixed at construction
 * and read back through its getter.
 */
package app.launcher;

import c3.p_2;

import java.util.List;

final class Scene {
    private final MotionTrack finger;
    private final MotionTrack folder;
    /**
     * The list reference passed in is stored as given, so changes made through it are seen by
     * every holder of this Scene.
     */
    private final List<MotionTrack> held;
    private final MotionTrack moved;
    private final List<MotionTrack> packed;
    private final MotionTrack tools;
    private final MotionTrack veil;
    private final MotionTrack widget;

    /**
     * Each argument goes through p_2.g with its own parameter name before any field is assigned,
     * and every parameter is required.
     */
    public Scene(MotionTrack folder, List<MotionTrack> held, MotionTrack moved, List<MotionTrack> packed, MotionTrack widget, MotionTrack tools, MotionTrack veil, MotionTrack finger) {
        p_2.g(folder, "folder");
        p_2.g(held, "held");
        p_2.g(moved, "moved");
        p_2.g(packed, "packed");
        p_2.g(widget, "widget");
        p_2.g(tools, "tools");
        p_2.g(veil, "veil");
        p_2.g(finger, "finger");
        this.folder = folder;
        this.held = held;
        this.moved = moved;
        this.packed = packed;
        this.widget = widget;
        this.tools = tools;
        this.veil = veil;
        this.finger = finger;
    }

    public final MotionTrack getFinger() {
        return this.finger;
    }

    public final MotionTrack getFolder() {
        return this.folder;
    }

    public final List<MotionTrack> getHeld() {
        return this.held;
    }

    public final MotionTrack getMoved() {
        return this.moved;
    }

    public final List<MotionTrack> getPacked() {
        return this.packed;
    }

    public final MotionTrack getTools() {
        return this.tools;
    }

    public final MotionTrack getVeil() {
        return this.veil;
    }

    public final MotionTrack getWidget() {
        return this.widget;
    }
}
