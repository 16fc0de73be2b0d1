/*
 * Holds a fixed, ordered list of five ItemCard sources built when the class initializes, with the
 * FourView instance also serving as the default. It resolves a stored key to one of them.
 */
package app.launcher;

import P2.CollectionsKt;

import c3.Intrinsics;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class SourceRegistry {

   @NotNull
   private static final List sources;
   @NotNull
   private static final ItemCard defaultSource;


   static {
      FourView fourView = FourView.instance;
      sources = CollectionsKt.listOf(new ItemCard[]{FirstIconView.INSTANCE, FirstRowStyle.INSTANCE, FirstUnderRow.instance, fourView, DiceView.INSTANCE});
      // The default is the same object as the fourth list entry, so matching its key and falling
      // back both return that instance.
      defaultSource = (ItemCard)fourView;
   }

   @NotNull
   public static final ItemCard getDefaultSource() {
      return defaultSource;
   }

   @NotNull
   public static final List getSources() {
      return sources;
   }

   // Falls back to the default source when no key matches.
   @NotNull
   public static final ItemCard findSource(String pwKey) {
      Iterator iterator = sources.iterator();
      Object found;

      while(true) {
         if(!iterator.hasNext()) {
            found = null;
            break;
         }

         Object element = iterator.next();
         // areEqual accepts nulls, so a null key matches only a source whose key is null; with
         // duplicate keys the first one in list order wins.
         if(Intrinsics.areEqual(((ItemCard)element).getKey(), pwKey)) {
            found = element;
            break;
         }
      }

      ItemCard match = (ItemCard)found;
      return match != null?match:defaultSource;
   }
}
