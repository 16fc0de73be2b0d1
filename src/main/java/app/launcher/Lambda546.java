/*
 * Renders one Text from the string resource Strings.textLine546. The two-argument generic invoke
 * unboxes its flags for the typed invoke, where the skip test, optional tracing and the Text call
 * run in that order.
 */
package app.launcher;

import res.StringResources_androidKt;

import core.Unit;

import material3.TextKt;

import runtime.Composer;
import runtime.ComposerKt;

import functions.Function2;

final class ComposableSingletons$CanvasesKt$lambda$380187171$1 implements Function2 {
    public static final ComposableSingletons$CanvasesKt$lambda$380187171$1 INSTANCE = new ComposableSingletons$CanvasesKt$lambda$380187171$1();

    ComposableSingletons$CanvasesKt$lambda$380187171$1() {
    }

    public final void invoke(Composer composer, int changed) {
        // Skips only when changed & 3 equals 2 and the composer is skipping. Changed 0 fails the
        // first test and renders.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(380187171, changed, -1, "example.lucy.launcher.ComposableSingletons$CanvasesKt.lambda$380187171.<anonymous> (Canvases.kt:546)");
        }
        TextKt.Text(StringResources_androidKt.stringResource(Strings.textLine546, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unit.INSTANCE is returned so the call satisfies Function2's object return type.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
