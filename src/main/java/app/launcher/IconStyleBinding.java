/*
 * Pairs an IconStyle with a Function1 change callback. The constructor rejects null for either
 * value, and both are returned as stored.
 */
package app.launcher;

import b3.Function1;

import c3.Intrinsics;

public final class IconStyleBinding {
   private final IconStyle style;
   private final Function1 onChange;

   public IconStyleBinding(IconStyle style, Function1 onChange) {
      Intrinsics.g(style, "style");
      Intrinsics.g(onChange, "onChange");
      this.style = style;
      this.onChange = onChange;
   }

   public final Function1 getOnChange() {
      return this.onChange;
   }

   public final IconStyle getStyle() {
      return this.style;
   }
}
