/*
 * Draws a vector icon, given as path strings on a 24-unit grid. The icon is stroked in a colour,
 * scaled to a box and centred on a point. Paths are parsed once per IconSet and cached.
 */
package app.launcher;

import c1.h_2;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import n0.e_2;

import o0.A0_2;
import o0.h0_2;
import o0.q_2;
import o0.z0_2;

import q0.d_2;
import q0.f_2;
import q0.k_2;

import t0.j_2;

public abstract class IconPainter {
    /**
     * Keyed by IconSet and never evicted; an entry is added the first time each icon is drawn.
     */
    private static final HashMap iconCache = new HashMap();

    public static final void draw(f_2 scope, IconSet icon, long colour, float scale, float size, h_2 strokeWidth, long center) {
        Intrinsics.checkNotNullParameter(scope, "$this$drawLucide");
        Intrinsics.checkNotNullParameter(icon, "icon");
        float boxSize = size * scale;
        // Icon paths are laid out on a 24x24 grid.
        float uniformScale = boxSize / 24.0F;
        // A zero or negative box draws nothing.
        if (uniformScale <= 0.0F) return;
        // The stroke is applied after the canvas is scaled, so it is divided by uniformScale to
        // stay in icon units. For example, a 48 box gives a scale of 2, and a value of 4 from
        // scope.n1 becomes 2. With no width, the default is 2 icon units.
        float strokeInIconUnits = strokeWidth != null ? scope.n1(strokeWidth.l()) / uniformScale : 2.0F;
        // center's high half is x and its low half is y; subtracting half the box gives the box's
        // top-left corner, which the translate below moves to.
        float cx = Float.intBitsToFloat((int) (center >> 32)) - boxSize / 2.0F;
        float cy = Float.intBitsToFloat((int) (center & 4294967295L)) - boxSize / 2.0F;
        scope.p1().d().e(cx, cy);
        try {
            long pivot = e_2.b.c();
            d_2 drawContext = scope.p1();
            long drawContextSize = drawContext.b();
            drawContext.i().m();
            // The transform calls are paired in finally blocks, so the scope returns to its prior
            // state even if drawing throws.
            try {
                drawContext.d().h(uniformScale, uniformScale, pivot);
                h0_2 path = buildIconPath(icon);
                k_2 stroke = new k_2(strokeInIconUnits, 0f, z0_2.a.b(), A0_2.a.c(), null, 18, null);
                f_2.H1(scope, path, colour, 0f, stroke, null, 0, 52, null);
            } finally {
                drawContext.i().u();
                drawContext.e(drawContextSize);
            }
        } finally {
            scope.p1().d().e(-cx, -cy);
        }
    }

    public static void drawLucideIcon$default(f_2 scope, IconSet icon, long colour, float scale, float size, h_2 strokeWidth, long center, int mask, Object marker) {
        // Each mask bit picks a default: 8 takes the size from n0.k_2.j of scope.b(), 16 drops the
        // stroke width, and 32 uses scope.E1() as the centre.
        draw(scope, icon, colour, scale, (mask & 8) != 0 ? n0.k_2.j(scope.b()) : size, (mask & 0x10) != 0 ? null : strokeWidth,
                (mask & 0x20) != 0 ? scope.E1() : center);
    }

    private static final h0_2 buildIconPath(IconSet icon) {
        Object cached = iconCache.get(icon);
        if (cached == null) {
            h0_2 combined = q_2.a();
            // All of an icon's path strings are merged into one path, so each draw is a single
            // stroke call.
            for (String d : icon.getPathData()) {
                j_2 node = new j_2().a(d);
                h0_2 add = j_2.e(node, null, 1, null);
                h0_2.o(combined, add, 0L, 2, null);
            }
            iconCache.put(icon, combined);
            cached = combined;
        }
        return (h0_2) cached;
    }
}
