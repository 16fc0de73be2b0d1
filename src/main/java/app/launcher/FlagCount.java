/*
 * Immutable pair of an int count and a boolean flag, both set once in the constructor.
 */
package app.launcher;

public final class FlagCount {
    private final int count;
    private final boolean flag;

    public FlagCount(int i, boolean z) {
        this.count = i;
        this.flag = z;
    }

    public final boolean isFlag() {
        return this.flag;
    }

    public final int getCount() {
        return this.count;
    }
}
