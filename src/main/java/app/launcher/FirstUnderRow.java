/*
 * Single shared FirstAndRowView subclass, since its constructor is private, that passes 1.0f to
 * its parent and reports the key firstunderrow and StringIds.firstUnderRowName as its name.
 */
package app.launcher;

public final class FirstUnderRow extends FirstAndRowView {
    public static final FirstUnderRow instance = new FirstUnderRow();
    private static final String key = "firstunderrow";
    private static final int nameRes = StringIds.firstUnderRowName;

    private FirstUnderRow() {
        super(1.0f);
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public int getName() {
        return nameRes;
    }
}
