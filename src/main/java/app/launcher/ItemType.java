/*
 * Declares nineteen item types as plain constants, with no fields or methods of their own beyond
 * the entries list.
 */
package app.launcher;

import V2.a_2;
import V2.b_2;

/**
 * Declaration order fixes each constant's ordinal and its place in entries, so reordering or
 * inserting constants shifts both.
 */
public enum ItemType {
   Icon,
   Plate,
   Widget,
   Finger,
   Veil,
   Dots,
   More,
   Tools,
   ScrollBar,
   Clock,
   Card,
   Sheet,
   Switch,
   Slider,
   ScaleKnob,
   Ground,
   PageFrame,
   Portal,
   Anchor;

   /**
    * Holds all the constants in declaration order.
    */
   private static final a_2 entries = b_2.a(values());


}
