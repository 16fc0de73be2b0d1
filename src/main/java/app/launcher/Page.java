/*
 * Describes one launcher page: a key, a title resource, dock and grid lists, an optional header
 * and an optional background ColorSource. applyStyle runs a MetaballStyle through the page's
 * TemplateTheme. When a background is set, it then swaps that background in as the style's color
 * source.
 */
package app.launcher;

import P2.CollectionsKt;

import c3.DefaultConstructorMarker;
import c3.Intrinsics;

import java.util.List;

public final class Page {
    private final String key;
    private final int titleRes;
    private final TemplateTheme look;
    private final List dock;
    private final LookConfig header;
    private final List grid;
    private final ColorSource background;

    public Page(String str, int i, TemplateTheme templateTheme, List list, LookConfig lookConfig, List list2, ColorSource colorSource, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 32 replaces grid with CollectionsKt.m(), and bit 64 sets background to null.
        this(str, i, templateTheme, list, lookConfig, (i2 & 32) != 0 ? CollectionsKt.m() : list2, (i2 & 64) != 0 ? null : colorSource);
    }

    public Page(String key, int titleRes, TemplateTheme look, List dock, LookConfig header, List grid, ColorSource background) {
        // key, look, dock and grid are checked for null; header and background are not checked and
        // may be null.
        Intrinsics.g(key, "key");
        Intrinsics.g(look, "look");
        Intrinsics.g(dock, "dock");
        Intrinsics.g(grid, "grid");
        this.key = key;
        this.titleRes = titleRes;
        this.look = look;
        this.dock = dock;
        this.header = header;
        this.grid = grid;
        this.background = background;
    }

    public final String getKey() {
        return this.key;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final List getDock() {
        return this.dock;
    }

    public final LookConfig getHeader() {
        return this.header;
    }

    public final List getGrid() {
        return this.grid;
    }

    public final ColorSource getBackground() {
        return this.background;
    }

    public final MetaballStyle applyStyle(MetaballStyle style) {
        Intrinsics.g(style, "style");
        MetaballStyle metaballStyleB = this.look.b(style);
        ColorSource colorSource = this.background;
        // Mask 251 sets every bit except 4, so only the third argument, colorSource, comes from
        // here, and the rest keep the values returned by look.b.
        return colorSource == null ? metaballStyleB : MetaballStyle.copy$default(metaballStyleB, 0.0f, 0, colorSource, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 251, null);
    }
}
