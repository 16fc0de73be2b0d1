/*
 * Three icon kinds, Layer, Pack and Derived, with entries caching them.
 */
package app.launcher;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum IconKind {
   Layer,
   Pack,
   Derived;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
