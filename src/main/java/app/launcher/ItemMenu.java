package app.launcher;

/**
 * The menu an object offers for itself (CanvasObject.getMenu). The base object offers none and
 * returns null.
 */
public interface ItemMenu {
}
