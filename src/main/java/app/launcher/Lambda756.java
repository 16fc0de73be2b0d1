/*
 * Emits one Text whose content is a fixed literal string passed straight to Text, with no
 * stringResource lookup. The boxed invoke unboxes the flags for the typed invoke, which may skip
 * and otherwise traces around the call.
 */
package app.launcher;

import core.Unit;

import material3.TextKt;

import runtime.Composer;
import runtime.ComposerKt;

import functions.Function2;

final class ComposableSingletons$CanvasesKt$lambda$570215529$1 implements Function2 {
    public static final ComposableSingletons$CanvasesKt$lambda$570215529$1 INSTANCE = new ComposableSingletons$CanvasesKt$lambda$570215529$1();

    ComposableSingletons$CanvasesKt$lambda$570215529$1() {
    }

    public final void invoke(Composer composer, int changed) {
        // Skips only when changed & 3 is 2 and the composer is skipping. Changed 3 renders.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(570215529, changed, -1, "example.lucy.launcher.ComposableSingletons$CanvasesKt.lambda$570215529.<anonymous> (Canvases.kt:756)");
        }
        // Because the text is a literal, it is the same in every locale.
        TextKt.Text(".lucyskin", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
