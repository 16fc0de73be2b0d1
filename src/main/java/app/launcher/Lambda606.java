/*
 * Provides RowScope content rendering Strings.buttonTextLine606 as one Text. Generic callers pass
 * boxed arguments to the three-argument invoke, which casts them and calls Content. Content checks
 * the scope, tests for skipping and emits the text between guarded trace calls.
 */
package app.launcher;

import res.StringResources_androidKt;

import core.Unit;

import material3.TextKt;

import runtime.Composer;
import runtime.ComposerKt;

import functions.Function3;

import jvm.Intrinsics;

import layout.RowScope;

final class ComposableSingletons$CanvasesKt$lambda$328094082$1 implements Function3 {
    public static final ComposableSingletons$CanvasesKt$lambda$328094082$1 INSTANCE = new ComposableSingletons$CanvasesKt$lambda$328094082$1();

    ComposableSingletons$CanvasesKt$lambda$328094082$1() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(RowScope TextButton, Composer composer, int changed) {
        // A null scope fails here even though Content never reads the scope afterwards.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Only the result 16 from changed & 17, with a skipping composer, skips. Changed 18 gives
        // 16 and may skip, while 19 gives 17 and renders.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-328094082, changed, -1, "example.lucy.launcher.ComposableSingletons$CanvasesKt.lambda$-328094082.<anonymous> (Canvases.kt:606)");
        }
        TextKt.Text(StringResources_androidKt.stringResource(Strings.buttonTextLine606, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
