package app.launcher;

/**
 * Font resource ids. Not final, like the other id holders.
 */
public abstract class FontIds {
    public static int variableFont = R.font.variable_font;
}
