package app.launcher;

import b3.Function2;
import b3.Function3;

import c0.ComposableLambdaKt;

/**
 * Holds one wrapped lambda per body class and builds each only once. Function2 bodies
 * take no receiver; Function3 bodies take a scope first.
 */
public final class LauncherComposables {
   public static final LauncherComposables INSTANCE = new LauncherComposables();
   private static Function3 confirmButtonText;
   private static Function3 accentButtonText;
   private static Function2 itemLabelText;
   private static Function3 secondaryButtonText;
   private static Function2 aboutLineBody;
   private static Function3 settingsNoteBody;
   private static Function2 dialogText;

   static {
      // The order here doesn't matter: no wrapper depends on another. Each key must match the
      // trace key in its body class, so edit the pair together.
      confirmButtonText = ComposableLambdaKt.composableLambdaInstance(-1136483588, false, ConfirmButtonText.INSTANCE);
      accentButtonText = ComposableLambdaKt.composableLambdaInstance(-454121623, false, AccentButtonText.INSTANCE);
      secondaryButtonText = ComposableLambdaKt.composableLambdaInstance(1314462181, false, SecondaryButtonText.INSTANCE);
      dialogText = ComposableLambdaKt.composableLambdaInstance(55974826, false, DialogText.INSTANCE);
      aboutLineBody = ComposableLambdaKt.composableLambdaInstance(1991600245, false, AboutLineBody.INSTANCE);
      itemLabelText = ComposableLambdaKt.composableLambdaInstance(1144431027, false, ItemLabelText.INSTANCE);
      settingsNoteBody = ComposableLambdaKt.composableLambdaInstance(266027505, false, SettingsNoteBody.INSTANCE);
   }

   /**
    * The getters return the same instance on every call, so callers may compare them by identity.
    */
   public final Function3 getConfirmButtonText() {
      return confirmButtonText;
   }

   public final Function3 getAccentButtonText() {
      return accentButtonText;
   }

   public final Function2 getItemLabelText() {
      return itemLabelText;
   }

   public final Function3 getSecondaryButtonText() {
      return secondaryButtonText;
   }

   public final Function2 getAboutLineBody() {
      return aboutLineBody;
   }

   public final Function3 getSettingsNoteBody() {
      return settingsNoteBody;
   }

   public final Function2 getDialogText() {
      return dialogText;
   }
}
