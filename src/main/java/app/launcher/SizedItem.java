/*
 * Immutable pair of an int size and a float weight; equals is not overridden, so equality is by
 * identity.
 */
package app.launcher;

final class SizedItem {
    private final int size;
    private final float weight;

    public SizedItem(int size, float weight) {
        this.size = size;
        this.weight = weight;
    }

    public final int getSize() {
        return this.size;
    }

    public final float getWeight() {
        return this.weight;
    }
}
