/*
 * Supplies RowScope content showing Strings.sharedButtonText, the same resource used by three
 * other content lambdas in this package. The generic invoke casts and unboxes its arguments.
 * Content then checks the scope, applies the skip test and emits Text between optional trace
 * calls.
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

final class ComposableSingletons$CanvasesKt$lambda$2094783995$1 implements Function3 {
    public static final ComposableSingletons$CanvasesKt$lambda$2094783995$1 INSTANCE = new ComposableSingletons$CanvasesKt$lambda$2094783995$1();

    ComposableSingletons$CanvasesKt$lambda$2094783995$1() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(RowScope TextButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Changed & 17 keeps bits 1 and 16. Only the result 16, together with a skipping composer,
        // skips, so changed 17, for example, is always rendered.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            // Returning after skipToGroupEnd leaves the Text from the previous composition in
            // place.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2094783995, changed, -1, "example.lucy.launcher.ComposableSingletons$CanvasesKt.lambda$2094783995.<anonymous> (Canvases.kt:476)");
        }
        TextKt.Text(StringResources_androidKt.stringResource(Strings.sharedButtonText, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
