/*
 * Draws a selection ring on a Canvas whose modifier comes from SizeKt.s with 20. The draw callback
 * passes the color argument and true to AppDrawerKt.paintSelectionRing. Unlike
 * CanvasBoxComposable, no layout node wraps the Canvas. invoke unboxes arguments for content.
 */
package app.launcher;

import O2.Unit;

import U.Composer;
import U.ComposerKt;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.Modifier;

import b3.Function1;
import b3.Function3;

import c1.Dp;

import c3.Intrinsics;

import o.CanvasKt;

import o0.Color;

import q0.DrawScope;

final class CanvasIconComposable implements Function3 {
    public static final CanvasIconComposable INSTANCE = new CanvasIconComposable();

    /**
     * The constant true goes to paintSelectionRing on every draw; only the captured color varies.
     */
    private static final Unit invoke$lambda$0(long color, DrawScope button) {
        Intrinsics.g(button, "$this$Canvas");
        AppDrawerKt.paintSelectionRing(button, color, true);
        return Unit.a;
    }

    public final void content(long color, Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= composer.j(color) ? 4 : 2;
        }
        if ((changed & 19) == 18 && composer.v()) {
            composer.C();
            return;
        }
        if (ComposerKt.N()) {
            ComposerKt.W(-2117945803, changed, -1, "com.example.launcher.ComposableSingletons$AppDrawerKt.lambda$-2117945803.<anonymous> (AppDrawer.kt:900)");
        }
        Modifier modifier = SizeKt.s(Modifier.a_5, Dp.g(20));
        composer.X(5004770);
        // the draw lambda is remembered and only rebuilt when the color changes
        boolean colorChanged = (changed & 14) == 4;
        Object remembered = composer.g();
        // As an example, changed 4 from the j(color) step makes colorChanged true, so a fresh
        // lambda is stored via composer.O. With changed 2, a new lambda is made only if
        // composer.g() returned the Composer.a.a() marker.
        if (colorChanged || remembered == Composer.a.a()) {
            remembered = (Function1) drawScope -> invoke$lambda$0(color, (DrawScope) drawScope);
            composer.O(remembered);
        }
        Function1 onDraw = (Function1) remembered;
        composer.N();
        CanvasKt.b(modifier, onDraw, composer, 6);
        if (ComposerKt.N()) {
            ComposerKt.V();
        }
    }

    @Override
    public Object invoke(Object color, Object composer, Object changed) {
        content(((Color) color).v(), (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
