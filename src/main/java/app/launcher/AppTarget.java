/*
 * Wraps a launchable app as a link target whose base is built from the app's shortcut info. Icon,
 * title and package name are forwarded from the wrapped app. drawCardContent renders the app's
 * card through AppCardKt with the done callback, and launch starts the app through AppUtils.
 * getInfo offers an action that opens the app's settings, but only for user apps. The badge count
 * is looked up by package name in the shared NotificationBadges instance.
 */
package app.launcher;

import O2.Unit;

import U.A1_2;
import U.Composer;
import U.ComposerKt;
import U.f1_2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import b3.a_2;

import c3.Intrinsics;

public final class AppTarget extends LinkTarget2 {
   private final LaunchableApp app;

   public AppTarget(LaunchableApp app) {
      super(AppUtils.toShortcutInfo(app));
      Intrinsics.g(app, "app");
      this.app = app;
   }

   private static final Unit cardContentWith(AppTarget target, a_2 done, int changed, Composer composer, int force) {
      target.drawCardContent(done, composer, f1_2.a(changed | 1));
      return Unit.a;
   }

   /**
    * Target of the action returned by getInfo: it hands packageName to AppUtils.openAppSettings.
    */
   private static final Unit launchPackage(Context context, String packageName) {
      AppUtils.openAppSettings(context, packageName);
      return Unit.a;
   }

   @Override
   public void drawCardContent(a_2 done, Composer composer, int changed) {
      Intrinsics.g(done, "done");
      Composer innerComposer = composer.s(-2069793247);
      int dirty;
      // Dirty bits for each parameter: done adds 4 when innerComposer.l reports a change and 2
      // otherwise, and this adds 32 or 16 the same way. Any slot the caller already filled in
      // changed is kept as given.
      if ((changed & 6) == 0) {
         dirty = (innerComposer.l(done) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= innerComposer.l(this) ? 32 : 16;
      }

      // The body runs unless dirty & 19 equals 18 and innerComposer.v() is true. For example,
      // changed 0 with both inputs unchanged gives 2 | 16 = 18, which may skip, while a changed
      // done gives 20, whose masked value 16 forces the body.
      if ((dirty & 19) != 18 || !innerComposer.v()) {
         if (ComposerKt.N()) {
            ComposerKt.W(-2069793247, dirty, -1, "com.example.launcher.AppTarget.CardContent (AppCatalog.kt:112)");
         }

         // dirty << 3 & 112 moves done's bits into AppCardContent's flag slot for its second
         // parameter: 4 becomes 32 and 2 becomes 16, while this object's bits are masked out.
         AppCardKt.AppCardContent(this.getOverlay(), done, innerComposer, dirty << 3 & 112);
         if (ComposerKt.N()) {
            ComposerKt.V();
         }
      } else {
         innerComposer.C();
      }

      A1_2 scope = innerComposer.z();
      if (scope != null) {
         scope.a((nextComposer, force) -> cardContentWith(this, done, changed, (Composer)nextComposer, (Integer)force));
      }
   }

   @Override
   public LaunchableApp getOverlay() {
      return this.app;
   }

   @Override
   public boolean isEditable() {
      return true;
   }

   @Override
   public Drawable getIcon() {
      return this.getOverlay().getIcon();
   }

   @Override
   public String getTitle() {
      return this.getOverlay().getLabel();
   }

   @Override
   public int getBadgeCount() {
      NotificationBadges badges = NotificationBadges.INSTANCE;
      String packageName = this.getOverlay().getComponent().getPackageName();
      Intrinsics.f(packageName, "getPackageName(...)");
      return badges.badgeFor(packageName);
   }

   @Override
   public void launch(Context context) {
      Intrinsics.g(context, "context");
      AppUtils.launchApp(context, this.getOverlay());
   }

   @Override
   public a_2 getInfo(Context context) {
      Intrinsics.g(context, "context");
      String pkg = this.getOverlay().getComponent().getPackageName();
      Intrinsics.f(pkg, "getPackageName(...)");
      // Only user apps get an info action; for any other package null is returned.
      return !AppUtils.isUserApp(context, pkg) ? null : () -> launchPackage(context, pkg);
   }
}
