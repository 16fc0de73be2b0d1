/*
 * Shows Strings.textLine703 in one Text, resolving the resource with the current composer. The
 * boxed two-argument invoke unboxes its flags and calls the typed invoke, where skipping, tracing
 * and rendering happen.
 */
package app.launcher;

import res.StringResources_androidKt;

import core.Unit;

import material3.TextKt;

import runtime.Composer;
import runtime.ComposerKt;

import functions.Function2;

final class ComposableSingletons$CanvasesKt$lambda$1653553651$1 implements Function2 {
    public static final ComposableSingletons$CanvasesKt$lambda$1653553651$1 INSTANCE = new ComposableSingletons$CanvasesKt$lambda$1653553651$1();

    ComposableSingletons$CanvasesKt$lambda$1653553651$1() {
    }

    public final void invoke(Composer composer, int changed) {
        // Both tests must pass to skip: changed & 3 must equal 2 and the composer must be
        // skipping. Changed 1 renders.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1653553651, changed, -1, "example.lucy.launcher.ComposableSingletons$CanvasesKt.lambda$-1653553651.<anonymous> (Canvases.kt:703)");
        }
        // Besides the string and the composer, each argument is null, 0, 0L or false.
        TextKt.Text(StringResources_androidKt.stringResource(Strings.textLine703, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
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
