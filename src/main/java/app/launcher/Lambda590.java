/*
 * Provides RowScope content that emits a single Text for Strings.buttonTextLine590. The
 * three-argument generic invoke casts the scope and composer and unboxes the flags. Content then
 * validates the scope, tests for skipping and renders between optional trace events.
 */
package app.launcher;

import res.StringResources_androidKt;

import core.Unit;

import material3.TextKt;

import runtime.Composer;
import runtime.ComposerKt;

import functions.Function3;

import jvm.Intrinsics;

import layout.RowScope;

final class ComposableSingletons$CanvasesKt$lambda$93765589$1 implements Function3 {
    public static final ComposableSingletons$CanvasesKt$lambda$93765589$1 INSTANCE = new ComposableSingletons$CanvasesKt$lambda$93765589$1();

    ComposableSingletons$CanvasesKt$lambda$93765589$1() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(RowScope TextButton, Composer composer, int changed) {
        // The scope is not read again, but a null one is rejected here first.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Changed 16 (16 & 17 = 16) may skip when the composer is skipping. Changed 17 keeps bit 1
        // and renders.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(93765589, changed, -1, "example.lucy.launcher.ComposableSingletons$CanvasesKt.lambda$93765589.<anonymous> (Canvases.kt:590)");
        }
        TextKt.Text(StringResources_androidKt.stringResource(Strings.buttonTextLine590, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
