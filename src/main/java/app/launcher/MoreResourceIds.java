package app.launcher;

/**
 * Six public static int fields with consecutive values; none is final, so any code can reassign
 * them.
 */
public abstract class MoreResourceIds {

    public static int resIdOne = 2131361792;
    public static int resIdTwo = 2131361793;
    public static int resIdThree = 2131361794;
    public static int resIdFour = 2131361795;
    public static int resIdFive = 2131361796;
    public static int resIdSix = 2131361797;
}
