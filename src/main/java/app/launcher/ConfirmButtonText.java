/*
 * Singleton body for a TextButton row scope that shows the string from
 * StringIds.confirmButtonLabel inside a trace section keyed -1136483588. That key is the one
 * LauncherComposables uses to wrap this body. invoke casts and unboxes its arguments for callers
 * that hold it as a Function3.
 */
package app.launcher;

import L0.StringResources_androidKt;

import O2.Unit;

import Q.TextKt;

import U.Composer;
import U.ComposerKt;

import b3.Function3;

import c3.Intrinsics;

import u.RowScope;

final class ConfirmButtonText implements Function3 {
   public static final ConfirmButtonText INSTANCE = new ConfirmButtonText();

   public final void content(RowScope $this$TextButton, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
      // Skips only when $changed & 17 equals 16 and the composer is skipping: 16 jumps to the
      // group end, while 0 or 17 runs.
      if (($changed & 17) != 16 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1136483588, $changed, -1, "com.example.app.launcher.ComposableSingletons$LauncherScreenKt.lambda$-1136483588.<anonymous> (LauncherScreen.kt:2133)");
         }

         // The string is resolved through the composer on every run that is not skipped, so a
         // resource change shows up on the next recomposition.
         TextKt.g(StringResources_androidKt.stringResource(StringIds.confirmButtonLabel, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      // Forwards to content and returns Unit to meet the Function3 contract.
      content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
