/*
 * Builds canvas names: index 1 gives "canvas", any other index gives "canvas-" plus the index, so
 * 3 gives "canvas-3".
 */
package app.launcher;

public abstract class CanvasNames {

    public static final String canvasName(long index) {
        if (index == 1L) {
            return "canvas";
        }
        return "canvas-" + index;
    }
}
