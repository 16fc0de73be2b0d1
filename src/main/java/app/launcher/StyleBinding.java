/*
 * Pairs a ThemeStyle with the callback to run when it changes. Both are fixed at construction and
 * exposed only through getters.
 */
package app.launcher;

import b3.Function1;

import c3.Intrinsics;

public final class StyleBinding {
   private final Function1 onChange;
   private final ThemeStyle style;

   public StyleBinding(ThemeStyle style, Function1 onChange) {
      Intrinsics.checkNotNullParameter(style, "style");
      // Both arguments are checked at construction, so neither getter can return null.
      Intrinsics.checkNotNullParameter(onChange, "onChange");
      this.style = style;
      this.onChange = onChange;
   }

   public final Function1 getOnChange() {
      return this.onChange;
   }

   public final ThemeStyle getStyle() {
      return this.style;
   }
}
