package app.launcher;

import java.util.List;

/**
 * The line icons that IconPainter strokes, each as path strings on a 24-unit grid. The art is a
 * placeholder: every icon is one simple shape, a square in the middle of the grid.
 */
public enum IconSet {
    User,
    MessageSquare,
    Phone,
    Mail,
    MapPin,
    ExternalLink,
    Grid2x2Check,
    Share2,
    Folder,
    Expand,
    PanelsTopLeft,
    SlidersHorizontal,
    Settings,
    SquareArrowOutUpRight,
    GripVertical,
    Plus,
    Trash2;

    /** One closed square, 16 units wide, centred on the grid. */
    private static final List<String> PLACEHOLDER = List.of("M4 4h16v16H4z");

    public final List<String> getPathData() {
        return PLACEHOLDER;
    }
}
