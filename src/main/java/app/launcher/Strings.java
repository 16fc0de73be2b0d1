/*
 * Holds string resource ids as static int fields copied from R.string when the class is
 * initialised, plus formatString, which resolves any such id through the context held by
 * AppContext.instance.
 */
package app.launcher;

import java.util.Arrays;

public abstract class Strings {
   public static final String formatString(int resId, Object... args) {
      // AppContext.instance must already hold a context. Arrays.copyOf hands getString a copy of
      // the arguments, which are formatted with the locale of the current configuration, so
      // formatString(versionFormat, x) fills the placeholders of versionFormat from x.
      String text = AppContext.instance.getContext().getString(resId, Arrays.copyOf(args, args.length));
      return text;
   }

   /** Named string ids that callers use. */
   public static int actionLabel = R.string.actionLabel;
   /**
    * The fields are public and not final, so callers read the current value each time instead of a
    * compile-time constant.
    */
   public static int appIconDescription = R.string.appIconDescription;
   public static int appLogoDescription = R.string.appLogoDescription;
   public static int buttonTextLine474 = R.string.buttonTextLine474;
   public static int buttonTextLine590 = R.string.buttonTextLine590;
   public static int buttonTextLine606 = R.string.buttonTextLine606;
   public static int cannotOpenApp = R.string.cannotOpenApp;
   public static int doneLabel = R.string.doneLabel;
   /**
    * The tip ids carry ordinal names, firstTip through fifthTip, and are declared alphabetically,
    * not in ordinal order.
    */
   public static int fifthTip = R.string.fifthTip;
   public static int firstTip = R.string.firstTip;
   public static int fourthTip = R.string.fourthTip;
   public static int homeBody = R.string.homeBody;
   public static int homeGranted = R.string.homeGranted;
   public static int homeTitle = R.string.homeTitle;
   public static int leaveGranted = R.string.leaveGranted;
   public static int leavesBody = R.string.leavesBody;
   public static int leavesTitle = R.string.leavesTitle;
   public static int lookCopied = R.string.lookCopied;
   public static int nextLabel = R.string.nextLabel;
   public static int noneLabel = R.string.noneLabel;
   public static int notificationAccessBody = R.string.notificationAccessBody;
   public static int notificationAccessTitle = R.string.notificationAccessTitle;
   public static int permissionsBody = R.string.permissionsBody;
   public static int permissionsTitle = R.string.permissionsTitle;
   public static int secondTip = R.string.secondTip;
   public static int sharedButtonText = R.string.sharedButtonText;
   public static int startBody = R.string.startBody;
   public static int startTitle = R.string.startTitle;
   public static int systemAccessBody = R.string.systemAccessBody;
   public static int systemAccessTitle = R.string.systemAccessTitle;
   public static int textLine381 = R.string.textLine381;
   public static int textLine522 = R.string.textLine522;
   public static int textLine530 = R.string.textLine530;
   public static int textLine538 = R.string.textLine538;
   public static int textLine546 = R.string.textLine546;
   public static int textLine557 = R.string.textLine557;
   public static int textLine564 = R.string.textLine564;
   public static int textLine579 = R.string.textLine579;
   public static int textLine598 = R.string.textLine598;
   public static int textLine677 = R.string.textLine677;
   public static int textLine703 = R.string.textLine703;
   public static int textLine755 = R.string.textLine755;
   public static int textLine806 = R.string.textLine806;
   public static int thirdTip = R.string.thirdTip;
   public static int tipsTitle = R.string.tipsTitle;
   /**
    * versionFormat is an ordinary id like the rest; formatting happens only when a caller passes
    * it to formatString.
    */
   public static int versionFormat = R.string.versionFormat;
   public static int websiteLink = R.string.websiteLink;
   public static int welcomeBody = R.string.welcomeBody;
   public static int welcomeTitle = R.string.welcomeTitle;
}
