/*
 * Holds one process-wide Android Context in a static field: setContext stores it, and getContext
 * and getLocale read it. setContext must run first, because until then getContext returns null.
 */
package app.launcher;

import android.content.Context;

import c3.p_2;

import java.util.Locale;

public final class AppContext {
   public static final AppContext instance = new AppContext();
   public static final int cacheSize = 8;
   private static Context appContext;

   private AppContext() {
   }

   public final Context getContext() {
      Context context = appContext;
      if (context != null) {
         return context;
      } else {
         p_2.q("resources");
         return null;
      }
   }

   public final void setContext(Context context) {
      p_2.g(context, "context");
      appContext = context;
   }

   public final Locale getLocale() {
      // The primary locale is the first entry of the current configuration's locale list.
      Locale locale = this.getContext().getResources().getConfiguration().getLocales().get(0);
      p_2.f(locale, "get(...)");
      return locale;
   }
}
