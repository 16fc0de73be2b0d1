/*
 * Immutable value holding two infinite-axis flags and four integer extents, with equals, hashCode
 * and toString all covering the same six fields. The eight-argument constructor and copy$default
 * both read a bit mask, one to choose defaults and the other to keep current values. Both end in
 * the six-argument constructor, so every instance is fully set once and never changes.
 */
package app.launcher;

import c3.DefaultConstructorMarker;

public final class CanvasBounds {
   /**
    * The fields are final and have getters only, so an instance can be shared freely and used as a
    * map key.
    */
   private final int down;
   private final boolean horizontalInfinite;
   private final int left;
   private final int right;
   private final int up;
   private final boolean verticalInfinite;

   public CanvasBounds(boolean horizontalInfinite, boolean verticalInfinite, int left, int right, int up, int down) {
      this.horizontalInfinite = horizontalInfinite;
      this.verticalInfinite = verticalInfinite;
      this.left = left;
      this.right = right;
      this.up = up;
      this.down = down;
   }

   // Each set bit of mask replaces that argument with its default.
   public CanvasBounds(boolean horizontalInfinite, boolean verticalInfinite, int left, int right, int up, int down, int mask, DefaultConstructorMarker marker) {
      // Defaults are true for both flags and 2 for each extent. For example, mask 60 (bits 4, 8,
      // 16 and 32) keeps the given flags and sets left, right, up and down to 2, while mask 0 uses
      // every argument as passed.
      this((mask & 1) != 0 ? true : horizontalInfinite, (mask & 2) != 0 ? true : verticalInfinite, (mask & 4) != 0 ? 2 : left,
         (mask & 8) != 0 ? 2 : right, (mask & 16) != 0 ? 2 : up, (mask & 32) != 0 ? 2 : down);
   }

   // Each set bit of mask keeps the current value of that property.
   public static CanvasBounds copy$default(CanvasBounds bounds, boolean horizontalInfinite, boolean verticalInfinite, int left, int right, int up, int down, int mask, Object marker) {
      // For example, mask 62 keeps every current value except horizontalInfinite, so only that
      // flag takes the passed argument, while mask 0 builds the copy entirely from the arguments.
      if ((mask & 1) != 0) {
         horizontalInfinite = bounds.horizontalInfinite;
      }

      if ((mask & 2) != 0) {
         verticalInfinite = bounds.verticalInfinite;
      }

      if ((mask & 4) != 0) {
         left = bounds.left;
      }

      if ((mask & 8) != 0) {
         right = bounds.right;
      }

      if ((mask & 16) != 0) {
         up = bounds.up;
      }

      if ((mask & 32) != 0) {
         down = bounds.down;
      }

      // Always returns a new instance and leaves the source unchanged.
      return bounds.copy(horizontalInfinite, verticalInfinite, left, right, up, down);
   }

   public final CanvasBounds copy(boolean horizontalInfinite, boolean verticalInfinite, int left, int right, int up, int down) {
      return new CanvasBounds(horizontalInfinite, verticalInfinite, left, right, up, down);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CanvasBounds)) {
         return false;
      } else {
         CanvasBounds bounds = (CanvasBounds) other;
         // The first differing field returns false, so two instances are equal only when all six
         // fields match.
         if (this.horizontalInfinite != bounds.horizontalInfinite) {
            return false;
         } else if (this.verticalInfinite != bounds.verticalInfinite) {
            return false;
         } else if (this.left != bounds.left) {
            return false;
         } else if (this.right != bounds.right) {
            return false;
         } else if (this.up != bounds.up) {
            return false;
         } else {
            return this.down == bounds.down;
         }
      }
   }

   public final int getDown() {
      return this.down;
   }

   public final boolean getHorizontalInfinite() {
      return this.horizontalInfinite;
   }

   public final int getLeft() {
      return this.left;
   }

   public final int getRight() {
      return this.right;
   }

   public final int getUp() {
      return this.up;
   }

   public final boolean getVerticalInfinite() {
      return this.verticalInfinite;
   }

   @Override
   public int hashCode() {
      // Folds the fields in the same order equals checks them, multiplying by 31 at each step, so
      // equal instances always hash alike.
      int result = Boolean.hashCode(this.horizontalInfinite);
      result = result * 31 + Boolean.hashCode(this.verticalInfinite);
      result = result * 31 + Integer.hashCode(this.left);
      result = result * 31 + Integer.hashCode(this.right);
      result = result * 31 + Integer.hashCode(this.up);
      return result * 31 + Integer.hashCode(this.down);
   }

   @Override
   public String toString() {
      // Names every field in constructor order.
      return "CanvasBounds(horizontalInfinite=" + this.horizontalInfinite + ", verticalInfinite=" + this.verticalInfinite + ", left=" + this.left + ", right=" + this.right +
         ", up=" + this.up + ", down=" + this.down + ")";
   }
}
