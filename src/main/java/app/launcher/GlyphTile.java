/*
 * Holds a glyph, its click action and three flags; only the glyph, the action and the enabled flag
 * have getters here.
 */
package app.launcher;

import b3.a_2;
import b3.p_2;

import c3.DefaultConstructorMarker;
import c3.Intrinsics;

public final class GlyphTile {
    private final p_2 glyph;
    private final a_2 onClick;
    private final boolean enabled;
    private final boolean pressed;
    private final boolean highlighted;

    public GlyphTile(p_2 glyph, a_2 onClick, boolean enabled, boolean pressed, boolean highlighted) {
        Intrinsics.g(glyph, "glyph");
        Intrinsics.g(onClick, "onClick");
        this.glyph = glyph;
        this.onClick = onClick;
        this.enabled = enabled;
        this.pressed = pressed;
        this.highlighted = highlighted;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final p_2 getGlyph() {
        return glyph;
    }

    public final a_2 getOnClick() {
        return onClick;
    }

    /**
     * Default-filling constructor: mask 4 forces enabled to true, mask 8 forces pressed to false
     * and mask 0x10 forces highlighted to false, whatever was passed. Glyph and onClick are always
     * taken as given.
     */
    public GlyphTile(p_2 glyph, a_2 onClick, boolean enabled, boolean pressed, boolean highlighted, int defaults, DefaultConstructorMarker marker) {
        this(glyph, onClick, (defaults & 4) != 0 ? true : enabled, (defaults & 8) != 0 ? false : pressed, (defaults & 0x10) != 0 ? false : highlighted);
    }
}
