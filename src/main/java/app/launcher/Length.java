/*
 * Immutable holder of a single float size, read through getSize.
 */
package app.launcher;

final class Length {
    private final float size;

    public Length(float size) {
        this.size = size;
    }

    public final float getSize() {
        return this.size;
    }
}
