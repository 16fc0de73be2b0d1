/*
 * Emits one Text showing the localized string Strings.textLine381, fetched with stringResource
 * through the current composer. Generic callers enter through the two-argument invoke, which
 * unboxes the flags and forwards to the typed invoke that does the skip check, tracing and
 * rendering.
 */
package app.launcher;

import res.StringResources_androidKt;

import core.Unit;

import material3.TextKt;

import runtime.Composer;
import runtime.ComposerKt;

import functions.Function2;

final class ComposableSingletons$CanvasesKt$lambda$1294986506$1 implements Function2 {
    public static final ComposableSingletons$CanvasesKt$lambda$1294986506$1 INSTANCE = new ComposableSingletons$CanvasesKt$lambda$1294986506$1();

    ComposableSingletons$CanvasesKt$lambda$1294986506$1() {
    }

    public final void invoke(Composer composer, int changed) {
        // Skips only when changed & 3 is exactly 2 and the composer is skipping. Changed 2 may
        // skip, while changed 3 gives 3 and always renders.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1294986506, changed, -1, "example.lucy.launcher.ComposableSingletons$CanvasesKt.lambda$1294986506.<anonymous> (Canvases.kt:381)");
        }
        TextKt.Text(StringResources_androidKt.stringResource(Strings.textLine381, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A null or non-Number flag argument throws here.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
