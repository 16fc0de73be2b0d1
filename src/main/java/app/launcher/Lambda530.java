/*
 * Emits a single Text for Strings.textLine530, resolving the resource with the current composer.
 * Callers go through the generic invoke, which unboxes the flags before the typed invoke tests for
 * skipping, traces and renders.
 */
package app.launcher;

import res.StringResources_androidKt;

import core.Unit;

import material3.TextKt;

import runtime.Composer;
import runtime.ComposerKt;

import functions.Function2;

final class ComposableSingletons$CanvasesKt$lambda$1481048724$1 implements Function2 {
    public static final ComposableSingletons$CanvasesKt$lambda$1481048724$1 INSTANCE = new ComposableSingletons$CanvasesKt$lambda$1481048724$1();

    ComposableSingletons$CanvasesKt$lambda$1481048724$1() {
    }

    public final void invoke(Composer composer, int changed) {
        // Both conditions are needed: a skipping composer alone does not skip when changed & 3
        // differs from 2, as with changed 1 or 3.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end are each guarded by isTraceInProgress, so nothing is traced when
        // tracing is off.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1481048724, changed, -1, "example.lucy.launcher.ComposableSingletons$CanvasesKt.lambda$-1481048724.<anonymous> (Canvases.kt:530)");
        }
        TextKt.Text(StringResources_androidKt.stringResource(Strings.textLine530, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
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
