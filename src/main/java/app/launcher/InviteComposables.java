/*
 * Builds the two invite composable wrappers once at class load and hands out the same instances
 * through its getters.
 */
package app.launcher;

import b3.Function2;
import b3.Function3;

import c0.ComposableLambdaKt;

public final class InviteComposables {
   public static final InviteComposables INSTANCE = new InviteComposables();
   private static Function2 inviteLambdaOne;
   private static Function3 inviteLambdaTwo;

   static {
      // Each wrapper key equals the trace key in its body class, 1657113285 for InviteLambdaOne
      // and 2085836546 for InviteLambdaTwo, so a key is changed in both places together.
      inviteLambdaOne = ComposableLambdaKt.composableLambdaInstance(1657113285, false, InviteLambdaOne.INSTANCE);
      inviteLambdaTwo = ComposableLambdaKt.composableLambdaInstance(2085836546, false, InviteLambdaTwo.INSTANCE);
   }

   public final Function2 getInviteLambdaOne() {
      return inviteLambdaOne;
   }

   public final Function3 getInviteLambdaTwo() {
      return inviteLambdaTwo;
   }
}
