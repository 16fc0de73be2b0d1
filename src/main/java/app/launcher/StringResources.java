package app.launcher;

/**
 * Template name ids. Not final, like the other id holders.
 */
public abstract class StringResources {
    public static int templateClassic = R.string.templateClassic;
    public static int templateGames = R.string.templateGames;
    public static int templateMedia = R.string.templateMedia;
    public static int templateMinimal = R.string.templateMinimal;
    public static int templateWork = R.string.templateWork;
}
