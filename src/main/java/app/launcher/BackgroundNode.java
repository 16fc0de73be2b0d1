package app.launcher;

/**
 * Marks a stack member that stands for the canvas background; its row shows the background label
 * when it has no name of its own (StackMemberRows).
 */
public interface BackgroundNode {
}
