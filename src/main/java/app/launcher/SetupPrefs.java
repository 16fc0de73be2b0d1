/*
 * Tracks whether first-run setup is still needed through a "done" flag in the private "setup"
 * preferences. markSetupDone stores true. isSetupPending returns the stored flag. When no flag
 * exists yet, it infers one from other preference files and stores it, so the inference runs only
 * once.
 */
package app.launcher;

import P2.CollectionsKt;

import android.content.Context;
import android.content.SharedPreferences;

import c3.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SetupPrefs {
   public static final SetupPrefs INSTANCE = new SetupPrefs();

   private SetupPrefs() {
   }

   public final void markSetupDone(Context context) {
      Intrinsics.g(context, "context");
      context.getSharedPreferences("setup", Context.MODE_PRIVATE).edit().putBoolean("done", true).apply();
   }

   // Setup counts as done once any of the known preference files already holds data.
   public final boolean isSetupPending(Context context) {
      Intrinsics.g(context, "context");
      SharedPreferences prefs = context.getSharedPreferences("setup", Context.MODE_PRIVATE);
      if (prefs.contains("done")) {
         return !prefs.getBoolean("done", true);
      } else {
         // Three files are checked in order, and the loop stops at the first one with any entry;
         // for example, a non-empty "settings" file alone makes hasData true.
         List prefNames = CollectionsKt.p("canvases", CanvasNames.canvasName(1L), "settings");
         boolean hasData = false;
         if (!prefNames.isEmpty()) {
            Iterator iterator = prefNames.iterator();

            while (iterator.hasNext()) {
               Map all = context.getSharedPreferences((String)iterator.next(), Context.MODE_PRIVATE).getAll();
               Intrinsics.f(all, "getAll(...)");
               if (!all.isEmpty()) {
                  hasData = true;
                  break;
               }
            }
         }

         // The inferred value is stored even when false. From then on contains is true, so setup
         // stays pending until markSetupDone writes true.
         prefs.edit().putBoolean("done", hasData).apply();
         return !hasData;
      }
   }
}
