/*
 * Renders Strings.textLine806 as a single Text via a Function2 lambda with no scope. The generic
 * invoke converts the boxed flags and calls the typed invoke, which checks for skipping before
 * tracing and rendering.
 */
package app.launcher;

import res.StringResources_androidKt;

import core.Unit;

import material3.TextKt;

import runtime.Composer;
import runtime.ComposerKt;

import functions.Function2;

final class ComposableSingletons$CanvasesKt$lambda$1279692379$1 implements Function2 {
    public static final ComposableSingletons$CanvasesKt$lambda$1279692379$1 INSTANCE = new ComposableSingletons$CanvasesKt$lambda$1279692379$1();

    ComposableSingletons$CanvasesKt$lambda$1279692379$1() {
    }

    public final void invoke(Composer composer, int changed) {
        // Changed 2 with a skipping composer skips, while changed 1 gives 1 & 3 = 1 and renders.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1279692379, changed, -1, "example.lucy.launcher.ComposableSingletons$CanvasesKt.lambda$1279692379.<anonymous> (Canvases.kt:806)");
        }
        // The resource is looked up through the composer on each run that is not skipped.
        TextKt.Text(StringResources_androidKt.stringResource(Strings.textLine806, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Returns Unit.INSTANCE so generic Function2 callers receive an object.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
