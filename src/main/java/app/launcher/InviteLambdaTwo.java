/*
 * Singleton body for a TextButton row scope that shows the string from StringIds.inviteButtonLabel
 * inside a trace section keyed 2085836546. InviteComposables wraps it with that key. invoke casts
 * the scope and composer and unboxes the flags before calling content.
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

final class InviteLambdaTwo implements Function3 {
   public static final InviteLambdaTwo INSTANCE = new InviteLambdaTwo();

   public final void content(RowScope $this$TextButton, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
      // Skips only when $changed & 17 equals 16 and the composer is skipping: 16 skips, while 0 or
      // 17 runs.
      if (($changed & 17) != 16 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // The trace section opens only while tracing is active and is closed by the matching
            // traceEventEnd after the text.
            ComposerKt.traceEventStart(2085836546, $changed, -1, "com.example.app.launcher.ComposableSingletons$InviteKt.lambda$2085836546.<anonymous> (Invite.kt:174)");
         }

         TextKt.g(StringResources_androidKt.stringResource(StringIds.inviteButtonLabel, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      // A scope that is not a RowScope fails here with a ClassCastException, before content's null
      // check runs.
      content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
