package app.launcher;

import b3.Function2;
import b3.Function3;

import c0.ComposableLambdaKt;

/**
 * Holds one wrapped lambda per LauncherLambda class and builds each only once. Function2 bodies
 * take no receiver; Function3 bodies take a scope first.
 */
public final class LauncherComposables {
   public static final LauncherComposables INSTANCE = new LauncherComposables();
   private static Function3 launcherLambda1;
   private static Function3 launcherLambda2;
   private static Function2 launcherLambda3;
   private static Function3 launcherLambda4;
   private static Function2 launcherLambda5;
   private static Function3 launcherLambda6;
   private static Function2 launcherLambda7;

   static {
      // The order here doesn't follow the numbering and doesn't matter: no wrapper depends on
      // another. Each key must match the trace key in its LauncherLambda class, so edit the pair
      // together.
      launcherLambda1 = ComposableLambdaKt.composableLambdaInstance(-1136483588, false, LauncherLambda1.INSTANCE);
      launcherLambda2 = ComposableLambdaKt.composableLambdaInstance(-454121623, false, LauncherLambda2.INSTANCE);
      launcherLambda4 = ComposableLambdaKt.composableLambdaInstance(1314462181, false, LauncherLambda4.INSTANCE);
      launcherLambda7 = ComposableLambdaKt.composableLambdaInstance(55974826, false, LauncherLambda7.INSTANCE);
      launcherLambda5 = ComposableLambdaKt.composableLambdaInstance(1991600245, false, LauncherLambda5.INSTANCE);
      launcherLambda3 = ComposableLambdaKt.composableLambdaInstance(1144431027, false, LauncherLambda3.INSTANCE);
      launcherLambda6 = ComposableLambdaKt.composableLambdaInstance(266027505, false, LauncherLambda6.INSTANCE);
   }

   /**
    * The getters return the same instance on every call, so callers may compare them by identity.
    */
   public final Function3 getLauncherLambda1() {
      return launcherLambda1;
   }

   public final Function3 getLauncherLambda2() {
      return launcherLambda2;
   }

   public final Function2 getLauncherLambda3() {
      return launcherLambda3;
   }

   public final Function3 getLauncherLambda4() {
      return launcherLambda4;
   }

   public final Function2 getLauncherLambda5() {
      return launcherLambda5;
   }

   public final Function3 getLauncherLambda6() {
      return launcherLambda6;
   }

   public final Function2 getLauncherLambda7() {
      return launcherLambda7;
   }
}
