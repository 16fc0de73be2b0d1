package app.launcher;

/**
 * Holds a package name and its label, both set once in the constructor and read back through
 * getters.
 */
public final class PackageLabel {

    private final String packageName;
    private final String label;

    public PackageLabel(String packageName, String label) {
        this.packageName = packageName;
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }

    public final String getPackageName() {
        return packageName;
    }
}
