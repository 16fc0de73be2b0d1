/*
 * Singleton composable body that takes no receiver and calls AboutLine.aboutLine inside a trace
 * section whose key, 1991600245, matches the one LauncherComposables wraps it with. invoke unboxes
 * the composer and flag arguments for callers that hold it as a plain Function2.
 */
package app.launcher;

import O2.Unit;

import U.Composer;
import U.ComposerKt;

import b3.Function2;

final class AboutLineBody implements Function2 {
   public static final AboutLineBody INSTANCE = new AboutLineBody();

   public final void content(Composer $composer, int $changed) {
      // Skips only when $changed & 3 equals 2 and the composer is skipping: $changed 2 jumps to
      // the group end, while 0 or 1 always runs the body.
      if (($changed & 3) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1991600245, $changed, -1, "com.example.app.launcher.ComposableSingletons$LauncherScreenKt.lambda$1991600245.<anonymous> (LauncherScreen.kt:2347)");
         }

         AboutLine.aboutLine($composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      content((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
