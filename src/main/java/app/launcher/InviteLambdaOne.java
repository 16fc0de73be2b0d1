/*
 * Singleton body with no receiver that shows the string from StringIds.inviteText inside a trace
 * section keyed 1657113285. InviteComposables wraps it under that same key. invoke unboxes the
 * arguments and forwards them to content.
 */
package app.launcher;

import L0.StringResources_androidKt;

import O2.Unit;

import Q.TextKt;

import U.Composer;
import U.ComposerKt;

import b3.Function2;

final class InviteLambdaOne implements Function2 {
   public static final InviteLambdaOne INSTANCE = new InviteLambdaOne();

   public final void content(Composer $composer, int $changed) {
      // Skip when the inputs are unchanged and the composer allows skipping.
      if (($changed & 3) != 2 || !$composer.getSkipping()) {
         // For example, $changed 2 with a skipping composer goes to skipToGroupEnd, while 0
         // reaches this trace call and the text.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1657113285, $changed, -1, "com.example.app.launcher.ComposableSingletons$InviteKt.lambda$1657113285.<anonymous> (Invite.kt:153)");
         }

         // The string is resolved through the composer each time the body runs.
         TextKt.g(StringResources_androidKt.stringResource(StringIds.inviteText, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Casts the composer, unboxes the Integer flag through Number and returns Unit, as Function2
      // requires.
      content((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
