/*
 * Singleton row style registered under the key "firstrow", which passes 0.72 to FirstAndRowView
 * and takes its name from ResourceIds3.
 */
package app.launcher;

public final class FirstRowStyle extends FirstAndRowView {

    public static final FirstRowStyle INSTANCE = new FirstRowStyle();

    private static final String KEY = "firstrow";

    private static final int NAME = ResourceIds3.firstRowStyleName;

    private FirstRowStyle() {
        super(0.72f);
    }

    @Override
    public int getName() {
        return NAME;
    }

    @Override
    public String getKey() {
        return KEY;
    }
}
