/*
 * Shows the string resource Strings.textLine538 in one Text, via a Function2 lambda with no scope.
 * The generic invoke turns the boxed flags into an int and calls the typed invoke, which checks
 * for skipping before tracing and rendering.
 */
package app.launcher;

import res.StringResources_androidKt;

import core.Unit;

import material3.TextKt;

import runtime.Composer;
import runtime.ComposerKt;

import functions.Function2;

final class ComposableSingletons$CanvasesKt$lambda$626490818$1 implements Function2 {
    public static final ComposableSingletons$CanvasesKt$lambda$626490818$1 INSTANCE = new ComposableSingletons$CanvasesKt$lambda$626490818$1();

    ComposableSingletons$CanvasesKt$lambda$626490818$1() {
    }

    public final void invoke(Composer composer, int changed) {
        // Changed 2 with a skipping composer skips, while changed 3 (3 & 3 = 3) renders.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-626490818, changed, -1, "example.lucy.launcher.ComposableSingletons$CanvasesKt.lambda$-626490818.<anonymous> (Canvases.kt:538)");
        }
        // Only the string and the composer carry values; the remaining arguments are null, 0, 0L
        // or false.
        TextKt.Text(StringResources_androidKt.stringResource(Strings.textLine538, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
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
