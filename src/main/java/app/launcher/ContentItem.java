/*
 * Two wrapper variants of one content entry: GridItem carries a ViewMode overflow value and
 * IconItem carries an ItemCard, each with value-style equals, hashCode and toString.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public interface ContentItem {
   public static final class GridItem implements ContentItem {
      private final ViewMode overflow;

      public GridItem(final ViewMode overflow) {
         super();
         this.overflow = overflow;
      }

      public final ViewMode getOverflow() {
         return this.overflow;
      }

      @Override
      public boolean equals(final Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ContentItem.GridItem)) {
            return false;
         } else {
            final ContentItem.GridItem otherItem = (ContentItem.GridItem)other;
            // Overflow values are compared by reference identity, not with equals.
            return this.overflow == otherItem.overflow;
         }
      }

      @Override
      public int hashCode() {
         // The hash comes straight from the wrapped value, so equal items hash alike.
         return this.overflow.hashCode();
      }

      @Override
      public String toString() {
         return "Grid(overflow=" + this.overflow + ")";
      }
   }

   public static final class IconItem implements ContentItem {
      private final ItemCard view;

      public IconItem(final ItemCard view) {
         super();
         this.view = view;
      }

      public final ItemCard getView() {
         return this.view;
      }

      @Override
      public boolean equals(final Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ContentItem.IconItem)) {
            return false;
         } else {
            final ContentItem.IconItem otherItem = (ContentItem.IconItem)other;
            // Intrinsics.areEqual compares with equals and treats two nulls as equal.
            return Intrinsics.areEqual(this.view, otherItem.view);
         }
      }

      @Override
      public int hashCode() {
         return this.view.hashCode();
      }

      @Override
      public String toString() {
         // The text shows the variant and its value, for example Icon(view=...), using the card's
         // own toString.
         return "Icon(view=" + this.view + ")";
      }
   }
}
