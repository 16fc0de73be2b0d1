package app.launcher;

import c1.h_2;

import q0.f_2;

/**
 * Line icon drawing under the name the about screen uses; IconPainter strokes the icon.
 */
public final class LineIconDrawing {
    private LineIconDrawing() {
    }

    /** IconPainter.drawLucideIcon$default: mask bits 8, 16 and 32 take the default size, stroke and centre. */
    public static void drawIcon(f_2 scope, IconSet icon, long colour, float scale, float size, h_2 strokeWidth, long center, int mask, Object marker) {
        IconPainter.drawLucideIcon$default(scope, icon, colour, scale, size, strokeWidth, center, mask, marker);
    }
}
