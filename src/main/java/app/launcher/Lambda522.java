/*
 * Renders Strings.textLine522 as a single Text through a Function2 lambda that takes only the
 * composer and change flags. The boxed invoke unboxes the flags for the typed invoke, which may
 * skip work. Otherwise it wraps the Text call in trace events when tracing is active.
 */
package app.launcher;

import res.StringResources_androidKt;

import core.Unit;

import material3.TextKt;

import runtime.Composer;
import runtime.ComposerKt;

import functions.Function2;

final class ComposableSingletons$CanvasesKt$lambda$1879861177$1 implements Function2 {
    public static final ComposableSingletons$CanvasesKt$lambda$1879861177$1 INSTANCE = new ComposableSingletons$CanvasesKt$lambda$1879861177$1();

    ComposableSingletons$CanvasesKt$lambda$1879861177$1() {
    }

    public final void invoke(Composer composer, int changed) {
        // Skip test: changed 2 gives 2 & 3 = 2 and may skip if the composer is skipping, while
        // changed 0 or 3 renders.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1879861177, changed, -1, "example.lucy.launcher.ComposableSingletons$CanvasesKt.lambda$-1879861177.<anonymous> (Canvases.kt:522)");
        }
        TextKt.Text(StringResources_androidKt.stringResource(Strings.textLine522, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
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
