package app.launcher;

/**
 * A single public, non-final static int field.
 */
public abstract class ResourceIds2 {

    public static int resId = 2131034112;
}
