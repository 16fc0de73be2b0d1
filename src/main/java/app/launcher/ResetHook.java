/*
 * Immutable pair of an active flag and the a_2 value stored as onReset, read back through two
 * getters.
 */
package app.launcher;

import b3.a_2;

public final class ResetHook {
   private final boolean active;
   private final a_2 onReset;

   public ResetHook(boolean active, a_2 onReset) {
      super();
      this.active = active;
      this.onReset = onReset;
   }

   public final boolean getActive() {
      return this.active;
   }

   public final a_2 getOnReset() {
      return this.onReset;
   }
}
