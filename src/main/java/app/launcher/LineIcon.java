package app.launcher;

/**
 * The line icons under the name the about screen uses: each is the IconSet icon of the same
 * name, drawn by LineIconDrawing.
 */
public final class LineIcon {
    public static final IconSet ExternalLink = IconSet.ExternalLink;

    private LineIcon() {
    }
}
