/*
 * Bundles the callbacks of one drag gesture into an immutable holder that is read through getters:
 * lift, move, drop, enter, exit, hold end and page, plus an optional Direction. A second
 * constructor takes a bit mask and fills in defaults for the parameters it marks as left out.
 */
package app.launcher;

import O2.z_2;

import b3.a_2;
import b3.l_2;

import c3.h_2;
import c3.p_2;

import n0.e_2;

public final class DragCallbacks {
   private final l_2 liftCallback;
   private final l_2 moveCallback;
   private final a_2 dropCallback;
   private final a_2 enterCallback;
   private final a_2 exitCallback;
   private final a_2 holdEndCallback;
   private final Direction extraHandler;
   private final l_2 pageCallback;

   /**
    * Default page callback. It ignores the offset and does nothing.
    */
   public static z_2 emptyActionWithArg(e_2 offset) {
      return z_2.a;
   }

   private static final z_2 noAction() {
      return z_2.a;
   }

   public DragCallbacks(l_2 lift, l_2 move, a_2 drop, a_2 enter, a_2 exit, a_2 holdEnd, Direction extra, l_2 page) {
      p_2.g(lift, "lift");
      p_2.g(move, "move");
      p_2.g(drop, "drop");
      p_2.g(holdEnd, "holdEnd");
      p_2.g(page, "page");
      this.liftCallback = lift;
      this.moveCallback = move;
      this.dropCallback = drop;
      this.enterCallback = enter;
      this.exitCallback = exit;
      this.holdEndCallback = holdEnd;
      this.extraHandler = extra;
      this.pageCallback = page;
   }

   public final a_2 getEnterCallback() {
      return this.enterCallback;
   }

   public final a_2 getDropCallback() {
      return this.dropCallback;
   }

   public final a_2 getExitCallback() {
      return this.exitCallback;
   }

   public final a_2 getHoldEndCallback() {
      return this.holdEndCallback;
   }

   public final l_2 getLiftCallback() {
      return this.liftCallback;
   }

   public final l_2 getMoveCallback() {
      return this.moveCallback;
   }

   public final l_2 getPageCallback() {
      return this.pageCallback;
   }

   public final Direction getExtraHandler() {
      return this.extraHandler;
   }

   // Default arguments: bits of mask mark the parameters left out.
   public DragCallbacks(l_2 lift, l_2 move, a_2 drop, a_2 enter, a_2 exit, a_2 holdEnd, Direction extra, l_2 page, int mask, h_2 marker) {
      // Only bits 8 through 0x80 are checked, so lift, move and drop always come from the
      // arguments. Example: mask 0x28 (8 | 0x20) makes enter null and replaces holdEnd with a
      // no-op lambda, and passes exit, extra and page through unchanged. Bits 0x10 and 0x40 null
      // out exit and extra, and bit 0x80 swaps page for emptyActionWithArg.
      this(lift, move, drop, (mask & 8) != 0 ? null : enter, (mask & 0x10) != 0 ? null : exit,
              (mask & 0x20) != 0 ? (() -> noAction()) : holdEnd, (mask & 0x40) != 0 ? null : extra,
              (mask & 0x80) != 0 ? (offset -> emptyActionWithArg((e_2) offset)) : page);
   }

}
