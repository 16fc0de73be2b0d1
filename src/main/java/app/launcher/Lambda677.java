/*
 * Renders the resource Strings.textLine677 as a single Text. The generic invoke unboxes the change
 * flags for the typed invoke. The typed invoke tests for skipping, then emits the text between
 * trace calls that run only while tracing.
 */
package app.launcher;

import res.StringResources_androidKt;

import core.Unit;

import material3.TextKt;

import runtime.Composer;
import runtime.ComposerKt;

import functions.Function2;

final class ComposableSingletons$CanvasesKt$lambda$706518692$1 implements Function2 {
    public static final ComposableSingletons$CanvasesKt$lambda$706518692$1 INSTANCE = new ComposableSingletons$CanvasesKt$lambda$706518692$1();

    ComposableSingletons$CanvasesKt$lambda$706518692$1() {
    }

    public final void invoke(Composer composer, int changed) {
        // Skips when changed is 2 and the composer is skipping. Changed 3 gives 3 & 3 = 3 and
        // renders.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(706518692, changed, -1, "example.lucy.launcher.ComposableSingletons$CanvasesKt.lambda$706518692.<anonymous> (Canvases.kt:677)");
        }
        TextKt.Text(StringResources_androidKt.stringResource(Strings.textLine677, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The casts fail if the arguments are not a Composer and a Number.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
