/*
 * Shared holder for fixed spacing values that are computed once when the class loads; each getter
 * returns the same stored float on every call.
 */
package app.launcher;

import c1.Dp;

public final class Dimens {
   public static final Dimens INSTANCE = new Dimens();
   /**
    * These are static finals, so each value is built once, before any getter runs.
    */
   private static final float spacing10 = Dp.g(10);
   private static final float spacing16 = Dp.g(16);
   private static final float spacing24 = Dp.g(24);
   private static final float spacing6 = Dp.g(6);
   private static final float unbounded = Dp.g(9999);

   private Dimens() {
   }

   public final float getSpacing16() {
      return spacing16;
   }

   public final float getSpacing10() {
      return spacing10;
   }

   public final float getSpacing6() {
      return spacing6;
   }

   public final float getSpacing24() {
      return spacing24;
   }
}
