/*
 * Emits one Text for the string resource Strings.textLine598 through a Function2 lambda with no
 * scope. The boxed invoke unboxes the flags and calls the typed invoke, which may skip and
 * otherwise traces around the Text call.
 */
package app.launcher;

import res.StringResources_androidKt;

import core.Unit;

import material3.TextKt;

import runtime.Composer;
import runtime.ComposerKt;

import functions.Function2;

final class ComposableSingletons$CanvasesKt$lambda$1366438139$1 implements Function2 {
    public static final ComposableSingletons$CanvasesKt$lambda$1366438139$1 INSTANCE = new ComposableSingletons$CanvasesKt$lambda$1366438139$1();

    ComposableSingletons$CanvasesKt$lambda$1366438139$1() {
    }

    public final void invoke(Composer composer, int changed) {
        // Changed 2 with a skipping composer skips, while changed 0 (0 & 3 = 0) always renders.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1366438139, changed, -1, "example.lucy.launcher.ComposableSingletons$CanvasesKt.lambda$-1366438139.<anonymous> (Canvases.kt:598)");
        }
        // The string is resolved with the composer each time the body runs rather than stored in
        // the lambda.
        TextKt.Text(StringResources_androidKt.stringResource(Strings.textLine598, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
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
