/*
 * Renders one Text whose string comes from the resource Strings.textLine579. The generic invoke
 * unboxes the change flags and forwards them to the typed invoke, which holds the skip test, the
 * trace guards and the Text call.
 */
package app.launcher;

import res.StringResources_androidKt;

import core.Unit;

import material3.TextKt;

import runtime.Composer;
import runtime.ComposerKt;

import functions.Function2;

final class ComposableSingletons$CanvasesKt$lambda$1619044836$1 implements Function2 {
    public static final ComposableSingletons$CanvasesKt$lambda$1619044836$1 INSTANCE = new ComposableSingletons$CanvasesKt$lambda$1619044836$1();

    ComposableSingletons$CanvasesKt$lambda$1619044836$1() {
    }

    public final void invoke(Composer composer, int changed) {
        // Skips only when changed & 3 equals 2 and the composer is skipping. Changed 3 renders
        // even while the composer is skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // No trace event is started or ended unless isTraceInProgress reports true.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1619044836, changed, -1, "example.lucy.launcher.ComposableSingletons$CanvasesKt.lambda$-1619044836.<anonymous> (Canvases.kt:579)");
        }
        TextKt.Text(StringResources_androidKt.stringResource(Strings.textLine579, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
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
