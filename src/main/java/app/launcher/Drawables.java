package app.launcher;

/**
 * Drawable resource ids. Not final, like the other id holders.
 */
public abstract class Drawables {
    public static int logoDark = R.drawable.logo_dark;
    public static int logoLight = R.drawable.logo_light;
}
