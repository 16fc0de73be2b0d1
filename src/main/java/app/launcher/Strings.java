package app.launcher;

import java.util.Arrays;

public abstract class Strings {
   /**
    * Formats against the shared app context, so callers need no context of their own.
    */
   public static final String formatString(int resId, Object... args) {
      String text = AppContext.instance.getContext().getString(resId, Arrays.copyOf(args, args.length));
      return text;
   }
}
