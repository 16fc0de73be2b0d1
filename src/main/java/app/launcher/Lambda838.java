/*
 * Supplies RowScope content showing the shared string resource Strings.sharedButtonText, like
 * three other content lambdas in this package. The generic three-argument invoke casts its
 * arguments for Content. Content rejects a null scope, may skip, and otherwise emits Text between
 * guarded trace calls.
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

final class ComposableSingletons$CanvasesKt$lambda$1438678934$1 implements Function3 {
    public static final ComposableSingletons$CanvasesKt$lambda$1438678934$1 INSTANCE = new ComposableSingletons$CanvasesKt$lambda$1438678934$1();

    ComposableSingletons$CanvasesKt$lambda$1438678934$1() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(RowScope TextButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Skips only when changed & 17 is 16 and the composer is skipping. Changed 18 (18 & 17 =
        // 16) may skip, while 17 renders.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end are each guarded by isTraceInProgress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1438678934, changed, -1, "example.lucy.launcher.ComposableSingletons$CanvasesKt.lambda$1438678934.<anonymous> (Canvases.kt:838)");
        }
        TextKt.Text(StringResources_androidKt.stringResource(Strings.sharedButtonText, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
