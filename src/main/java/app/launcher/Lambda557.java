/*
 * Emits Strings.textLine557 as a single Text. Generic callers reach the typed invoke through the
 * boxed two-argument invoke. The typed invoke may skip, and otherwise renders the text between
 * optional trace events.
 */
package app.launcher;

import res.StringResources_androidKt;

import core.Unit;

import material3.TextKt;

import runtime.Composer;
import runtime.ComposerKt;

import functions.Function2;

final class ComposableSingletons$CanvasesKt$lambda$1423975140$1 implements Function2 {
    public static final ComposableSingletons$CanvasesKt$lambda$1423975140$1 INSTANCE = new ComposableSingletons$CanvasesKt$lambda$1423975140$1();

    ComposableSingletons$CanvasesKt$lambda$1423975140$1() {
    }

    public final void invoke(Composer composer, int changed) {
        // With changed 2 and a skipping composer the body is skipped. Changed 1 gives 1 & 3 = 1,
        // and the Text is emitted.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            // skipToGroupEnd lets the composer keep this group's earlier output instead of
            // emitting Text again.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1423975140, changed, -1, "example.lucy.launcher.ComposableSingletons$CanvasesKt.lambda$1423975140.<anonymous> (Canvases.kt:557)");
        }
        TextKt.Text(StringResources_androidKt.stringResource(Strings.textLine557, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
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
