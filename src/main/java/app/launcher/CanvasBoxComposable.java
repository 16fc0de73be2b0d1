/*
 * Draws the settings glyph inside a Box. content emits a Box layout node between composer.u() and
 * composer.U(), writes its measure policy, locals, key hash and modifier through Updater, and then
 * places a Canvas in it whose callback calls LauncherScreenKt.drawSettingsGlyph with the color
 * argument. invoke only unboxes arguments and forwards them to content.
 */
package app.launcher;

import E0.MeasurePolicy;

import G0.ComposeUiNode;

import O2.Unit;

import U.ComposablesKt;
import U.Composer;
import U.ComposerKt;
import U.CompositionLocalMap;
import U.Updater;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import b3.Function0;
import b3.Function1;
import b3.Function2;
import b3.Function3;

import c1.Dp;

import c3.Intrinsics;

import h0.Alignment;

import o.CanvasKt;

import o0.Color;

import q0.DrawScope;

final class CanvasBoxComposable implements Function3 {
    public static final CanvasBoxComposable INSTANCE = new CanvasBoxComposable();

    /**
     * Canvas draw callback. color is captured when content builds the lambda, and the DrawScope
     * receiver goes through Intrinsics.g before drawing.
     */
    private static final Unit invoke$lambda$0(long color, DrawScope button) {
        Intrinsics.g(button, "$this$Canvas");
        LauncherScreenKt.drawSettingsGlyph(button, color);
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
            ComposerKt.W(355496468, changed, -1, "com.example.launcher.ComposableSingletons$AppDrawerKt.lambda$355496468.<anonymous> (AppDrawer.kt:927)");
        }
        Modifier.Companion companion = Modifier.a_5;
        Modifier modifier = SizeKt.s(companion, Dp.g(20));
        Alignment topStart = Alignment.a.e();
        MeasurePolicy measurePolicy = BoxKt.i(topStart, false);
        // These three values are computed before the node is emitted because the Updater block
        // below writes each of them onto it.
        int compositeKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
        CompositionLocalMap localMap = composer.K();
        Modifier materialized = ComposedModifierKt.e(composer, modifier);
        ComposeUiNode.Companion uiNode = ComposeUiNode.a_5;
        Function0 factory = uiNode.a();
        // emit the Box layout node
        if (composer.x() == null) {
            ComposablesKt.d();
        }
        composer.u();
        // composer.p(factory) runs when composer.o() is true; otherwise composer.M() runs instead.
        if (composer.o()) {
            composer.p(factory);
        } else {
            composer.M();
        }
        Composer updater = Updater.a(composer);
        Updater.b(updater, measurePolicy, uiNode.c());
        Updater.b(updater, localMap, uiNode.e());
        Function2 setCompositeKeyHash = uiNode.b();
        // The key hash is rewritten only when updater.o() is true or updater.g() differs from
        // compositeKeyHash, so an unchanged hash is not written again.
        if (updater.o() || !Intrinsics.c(updater.g(), Integer.valueOf(compositeKeyHash))) {
            updater.O(Integer.valueOf(compositeKeyHash));
            updater.I(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        Updater.b(updater, materialized, uiNode.d());
        BoxScopeInstance boxScope = BoxScopeInstance.a;
        // Built from the bare companion rather than from modifier, so the canvas gets 36 while the
        // Box modifier uses 20.
        Modifier canvasModifier = SizeKt.m(companion, Dp.g(36));
        composer.X(5004770);
        // the draw lambda is remembered and only rebuilt when the color changes
        boolean colorChanged = (changed & 14) == 4;
        Object remembered = composer.g();
        if (colorChanged || remembered == Composer.a.a()) {
            remembered = (Function1) drawScope -> invoke$lambda$0(color, (DrawScope) drawScope);
            composer.O(remembered);
        }
        Function1 onDraw = (Function1) remembered;
        composer.N();
        CanvasKt.b(canvasModifier, onDraw, composer, 6);
        // Placed after CanvasKt.b, so the Canvas call sits between composer.u() and this call.
        composer.U();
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
