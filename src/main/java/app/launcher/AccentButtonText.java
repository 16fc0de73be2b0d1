/*
 * Singleton body for a TextButton row scope that shows the string from StringIds.accentButtonLabel
 * in a theme color, inside a trace section keyed -454121623. LauncherComposables wraps it under
 * that same key, so the key is changed in both places or neither. invoke casts and unboxes its
 * three arguments and forwards them to content.
 */
package app.launcher;

import L0.StringResources_androidKt;

import O2.Unit;

import Q.MaterialTheme;
import Q.TextKt;

import U.Composer;
import U.ComposerKt;

import b3.Function3;

import c3.Intrinsics;

import u.RowScope;

final class AccentButtonText implements Function3 {
   public static final AccentButtonText INSTANCE = new AccentButtonText();

   public final void content(RowScope $this$TextButton, Composer $composer, int $changed) {
      // Rejects a null scope before anything is composed, although the body never reads the scope
      // itself.
      Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
      // Skips only when $changed & 17 equals 16 and the composer is skipping: $changed 16 skips,
      // while 17 or 0 runs the body.
      if (($changed & 17) != 16 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-454121623, $changed, -1, "com.example.app.launcher.ComposableSingletons$LauncherScreenKt.lambda$-454121623.<anonymous> (LauncherScreen.kt:2139)");
         }

         // Text tinted with a color from the current theme.
         TextKt.g(StringResources_androidKt.stringResource(StringIds.accentButtonLabel, $composer, 0), null, MaterialTheme.INSTANCE.a($composer, MaterialTheme.$stable).o(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262138);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      // Returns Unit so the call fits the Function3 contract; the boxed int is unboxed through
      // Number.
      content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
