/*
 * Three theme modes, each carrying a fixed lowercase label.
 */
package app.launcher;

import V2.EnumEntries;
import V2.EnumEntriesKt;

public enum ThemeMode {
   System("system"),
   Light("light"),
   Dark("dark");

   /**
    * Built once from values(), so the list is in declaration order: System, Light, Dark.
    */
   private static final EnumEntries<ThemeMode> entries = EnumEntriesKt.enumEntries(ThemeMode.values());
   private final String label;

   private ThemeMode(String label) {
      this.label = label;
   }

   public static EnumEntries<ThemeMode> getEntries() {
      return entries;
   }

   public final String getLabel() {
      return this.label;
   }
}
