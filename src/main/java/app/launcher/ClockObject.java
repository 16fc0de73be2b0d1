/*
 * Models a clock widget on the launcher canvas. Its look, date visibility, scale and optional room
 * size are held in Compose snapshot state, so edits from the settings tab or from resize gestures
 * recompose render directly. The room size comes from the stored room when one is set, and
 * otherwise from the face size snapped to the grid. getSize, getRawBounds, getOffsetFor and render
 * all read it through getRoomSize. Persistence is split between writeExtras (look, date) and
 * writeFields (scale, room); Factory.create reads all four back when building an instance, while
 * readFields restores only scale and room.
 */
package app.launcher;

import android.content.Intent;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import base.Result;
import base.ResultKt;
import base.Unit;

import collections.CollectionsKt;

import composable.ComposableLambdaKt;

import functions.Function0;
import functions.Function2;

import jvm.DefaultConstructorMarker;
import jvm.Intrinsics;

import measure.MeasurePolicy;

import node.ComposeUiNode;

import ranges.RangesKt;

import runtime.ComposablesKt;
import U.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.MutableFloatState;
import runtime.MutableState;
import runtime.PrimitiveSnapshotStateKt;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import runtime.Updater;

import ui.Alignment;

import unit.Dp;
import unit.DpSize;

import java.time.LocalDateTime;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClockObject extends CanvasObject {
   /**
    * Shared Factory that builds instances from JSON; readFields also uses it, through its
    * accessor, to parse the room keys.
    */
   public static final Factory Companion = new Factory(null);
   public static final int VERSION = 8;
   private final MutableState look;
   private final MutableState dateShown;
   private final MutableFloatState scale;
   private final String type = "clock";
   /**
    * Null means no explicit room, and getRoomSize then derives the size from the face dimensions;
    * resetLayout and missing room keys in JSON both lead back to that state.
    */
   private final MutableState room = SnapshotStateKt.g(null, null, 2, null);

   private ClockObject(long x, long y, ClockStyle look, boolean dateShown, float scale) {
      super(x, y, null);
      Intrinsics.g(look, "look");
      this.look = SnapshotStateKt.g(look, null, 2, null);
      this.dateShown = SnapshotStateKt.g(dateShown, null, 2, null);
      this.scale = PrimitiveSnapshotStateKt.a(scale);
   }

   /**
    * This marker overload only delegates; withOffset and Factory.create build instances through
    * it.
    */
   public ClockObject(long x, long y, ClockStyle look, boolean dateShown, float scale, DefaultConstructorMarker marker) {
      this(x, y, look, dateShown, scale);
   }

   // Bits 4, 8 and 0x10 of the mask select the defaults: digital look, date shown, scale 1.
   public ClockObject(long x, long y, ClockStyle look, boolean dateShown, float scale, int defaults, DefaultConstructorMarker marker) {
      this(x, y, (defaults & 4) != 0 ? ClockStyle.Digital : look, (defaults & 8) != 0 ? true : dateShown, (defaults & 0x10) != 0 ? 1.0F : scale, null);
   }

   public final ClockStyle getLook() {
      return (ClockStyle)this.look.getValue();
   }

   public final void setLook(ClockStyle value) {
      Intrinsics.g(value, "<set-?>");
      this.look.setValue(value);
   }

   public final boolean getDateShown() {
      return (Boolean)this.dateShown.getValue();
   }

   public final void setDateShown(boolean value) {
      this.dateShown.setValue(value);
   }

   public final float getScale() {
      return this.scale.b();
   }

   public final void setScale(float value) {
      this.scale.g(value);
   }

   /**
    * Unwraps the remembered time state; reading it during render subscribes the composition to
    * time changes.
    */
   private static final LocalDateTime toLocalDateTime(State state) {
      return (LocalDateTime)state.getValue();
   }

   /**
    * This is the action getPreAction hands out: restoring scale 1 and clearing the room makes the
    * widget fall back to its grid-snapped face size.
    */
   private static final Unit resetLayout(ClockObject clock) {
      clock.setScale(1.0F);
      clock.setRoom(null);
      return Unit.INSTANCE;
   }

   public WidgetKind getIconType() {
      return WidgetKind.Panel;
   }

   public boolean hasContent() {
      return EnabledState.instance.getEnabled();
   }

   public boolean isInteractive() {
      return true;
   }

   public boolean isVisible() {
      return false;
   }

   public float getScaleFactor() {
      return this.getScale();
   }

   /**
    * The Digital look uses the digital face width; every other look uses the analog face size,
    * which also serves as its height.
    */
   private final float getWidth() {
      float width;
      if (this.getLook() == ClockStyle.Digital) {
         width = ClockFaces.getDigitalWidth();
      } else {
         width = ClockFaces.getAnalogSize();
      }

      return width;
   }

   /**
    * Only the non-analog face grows by the date strip when the date is shown; the Analog face
    * stays square regardless of dateShown.
    */
   private final float getHeight() {
      float height;
      if (this.getLook() == ClockStyle.Analog) {
         height = ClockFaces.getAnalogSize();
      } else if (this.getDateShown()) {
         height = Dp.g(ClockFaces.getDigitalHeight() + ClockFaces.getDateHeight());
      } else {
         height = ClockFaces.getDigitalHeight();
      }

      return height;
   }

   public final DpSize getRoom() {
      return (DpSize)this.room.getValue();
   }

   public final void setRoom(DpSize value) {
      this.room.setValue(value);
   }

   // Without a stored room the size is the face size, snapped to the grid at the current scale.
   private final long getRoomSize() {
      DpSize current = this.getRoom();
      if (current != null) {
         return current.k();
      } else {
         // For a 100 dp wide face at scale 1.5, the 150 dp on-screen width is snapped and then
         // divided back by 1.5. If the snap gives 160, about 106.7 dp is stored, which displays as
         // exactly 160 dp.
         float width = Dp.g(ShadowGeometry.instance.snapToGrid(Dp.g(this.getWidth() * this.getScale())) / this.getScale());
         float height = Dp.g(ShadowGeometry.instance.snapToGrid(Dp.g(this.getHeight() * this.getScale())) / this.getScale());
         // The width goes into the upper 32 bits and the height into the lower 32; the mask stops
         // a negative height's sign bits from overwriting the width.
         long widthBits = (long)Float.floatToRawIntBits(width);
         return DpSize.c(widthBits << 32 | (long)Float.floatToRawIntBits(height) & 4294967295L);
      }
   }

   /**
    * Returns half of each room dimension, packed the same way; a 200 by 100 room gives 100 by 50.
    */
   public long getSize() {
      long roomSize = this.getRoomSize();
      float width = DpSize.f(roomSize);
      float halfWidth = Dp.g(width / 2.0F);
      float halfHeight = Dp.g(DpSize.g(roomSize) / 2.0F);
      long widthBits = (long)Float.floatToRawIntBits(halfWidth);
      return DpSize.c(widthBits << 32 | (long)Float.floatToRawIntBits(halfHeight) & 4294967295L);
   }

   @Override
   protected void writeExtras(JSONObject json) throws JSONException {
      Intrinsics.g(json, "json");
      // Stored by enum name. create matches on that name, so renaming a ClockStyle constant
      // makes older saves fall back to Digital.
      json.put("look", this.getLook().name());
      json.put("date", this.getDateShown());
   }

   @Override
   protected void writeFields(JSONObject json) throws JSONException {
      // Scale is written on every call, while roomX and roomY are written together only when a
      // room is set; this matches parseRoomPosition, which needs both keys.
      Intrinsics.g(json, "json");
      json.put("scale", this.getScale());
      DpSize current = this.getRoom();
      if (current != null) {
         long roomSize = current.k();
         json.put("roomX", DpSize.f(roomSize));
         json.put("roomY", DpSize.g(roomSize));
      }
   }

   @Override
   protected void readFields(JSONObject json) throws JSONException {
      // A missing scale falls back to 1.0 and missing room keys give a null room, so saves without
      // them use the derived size.
      Intrinsics.g(json, "json");
      this.setScale((float)json.optDouble("scale", 1.0));
      this.setRoom(Factory.access$parseRoomPosition(Companion, json));
   }

   /**
    * Treats dx and dy as a drag delta in unscaled room units and stores the new room, even when
    * none was set before. The minimum is divided by the scale so the displayed size (room times
    * scale) never drops below it: with a minimum of 48 and scale 2 the room floor is 24, so
    * dragging a 100 wide room by -90 stops at 24.
    */
   public long getOffsetFor(float dx, float dy) {
      long orig = this.getRoomSize();
      float min = Dp.g(ClockFaces.getMinSize() / this.getScale());
      float nw = DpSize.f(orig) + dx;
      float newRoomX = Dp.g(Math.max((float) Dp.g(Dp.g(nw)), Dp.g(min)));
      float nh = DpSize.g(orig) + dy;
      float newRoomY = Dp.g(Math.max((float) Dp.g(Dp.g(nh)), Dp.g(min)));
      long roomXBits = (long) Float.floatToRawIntBits(newRoomX);
      this.setRoom(DpSize.b(DpSize.c(roomXBits << 32 | (long) Float.floatToRawIntBits(newRoomY) & 4294967295L)));
      // Returns the change actually applied after clamping rather than the requested delta; in the
      // example above that is -76, not -90.
      float ox = Dp.g(DpSize.f(this.getRoomSize()) - DpSize.f(orig));
      float oy = Dp.g(DpSize.g(this.getRoomSize()) - DpSize.g(orig));
      long offsetXBits = (long) Float.floatToRawIntBits(ox);
      return DpSize.c(offsetXBits << 32 | (long) Float.floatToRawIntBits(oy) & 4294967295L);
   }

   /**
    * dy is a multiplying factor: the new scale is the product clamped to the scale range, and the
    * return value is the ratio actually applied. If the range ended at 2, a scale of 1.8 times 1.5
    * gives 2.7, which is clamped to 2, so about 1.11 is returned.
    */
   public float getScaleAt(float dy) {
      float old = this.getScale();
      this.setScale(((Number) RangesKt.o(this.getScale() * dy, ClockFaces.getScaleRange())).floatValue());
      return this.getScale() / old;
   }

   /**
    * On-screen bounds are the room size multiplied by the current scale.
    */
   public Footprint getRawBounds() {
      long size = this.getRoomSize();
      float w = Dp.g(DpSize.f(size) * this.getScale());
      float h = Dp.g(DpSize.g(size) * this.getScale());
      return new Footprint(w, h, 1.0F, null);
   }

   /**
    * Returns one settings tab, labelled with the clock string, whose content is a settings group
    * filled by SettingsContent. The changed callback is passed on so that each setting edit
    * notifies the caller.
    */
   public List getInnerNodes(CanvasEnv env, Function0 changed) {
      Intrinsics.g(env, "env");
      Intrinsics.g(changed, "changed");
       return CollectionsKt.e(
           new IndexedContent(
               StringIds.clock,
               ComposableLambdaKt.b(-1148679623, true, new Function2() {
                  public final void c(Composer composer, int flags) {
                     // The body is skipped only when the flags report no change and the composer
                     // allows skipping.
                     if ((flags & 3) != 2 || !composer.v()) {
                        if (ComposerKt.N()) {
                           ComposerKt.W(-1148679623, flags, -1, "hu.belrevo.lucy.launcher.ClockObject.settingsTabs.<anonymous> (ClockObject.kt:140)");
                        }

                        AdminPanelKt.settingsGroup(null, ComposableLambdaKt.d(1869663097, true, new SettingsContent(ClockObject.this, changed), composer, 54), composer, 48, 1);
                        if (ComposerKt.N()) {
                           ComposerKt.V();
                        }

                     } else {
                        composer.C();
                     }
                  }

                  @Override
                  public Object invoke(Object composer, Object flags) {
                     this.c((Composer)composer, ((Number)flags).intValue());
                     return Unit.INSTANCE;
                  }
               })
           )
       );
   }

   public void render(CanvasEnv env, Modifier modifier, Composer composer, int changed) {
      Intrinsics.g(env, "env");
      Intrinsics.g(modifier, "modifier");
      Composer restart = composer.s(1012001895);
      int dirty = changed;
      // The dirty bits record whether the modifier and this object changed since the last
      // composition; when neither changed and skipping is allowed, the whole body is skipped.
      if ((changed & 48) == 0) {
         dirty = changed | (restart.W(modifier) ? 32 : 16);
      }

      if ((changed & 384) == 0) {
         dirty |= restart.l(this) ? 256 : 128;
      }

      if ((dirty & 145) != 144 || !restart.v()) {
         if (ComposerKt.N()) {
            ComposerKt.W(1012001895, dirty, -1, "hu.belrevo.lucy.launcher.ClockObject.Content (ClockObject.kt:105)");
         }

         State time = ClockFaces.rememberCurrentTime(restart, 0);
         long roomSize = this.getRoomSize();
         // fit shrinks the face to the room but never enlarges it: a 200 by 100 face in a 150 by
         // 100 room gives min(1, 0.75, 1) = 0.75, so a 150 by 75 face is drawn.
         float fit = Math.min(1.0F, Math.min(DpSize.f(roomSize) / this.getWidth(), DpSize.g(roomSize) / this.getHeight()));
         // The outer box takes exactly the room size; the inner box below holds the face at its
         // fitted size.
         Modifier outerModifier = SizeKt.u(modifier, DpSize.f(roomSize), DpSize.g(roomSize));
         Alignment.Companion alignments = Alignment.Companion;
         MeasurePolicy outerPolicy = BoxKt.i(alignments.e(), false);
         int outerHash = Long.hashCode(ComposablesKt.b(restart, 0));
         CompositionLocalMap outerLocals = restart.K();
         Modifier outerMaterialized = ComposedModifierKt.e(restart, outerModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 outerFactory = node.a();
         if (restart.x() == null) {
            ComposablesKt.d();
         }

         // A new layout node is created while inserting; otherwise the existing node is reused and
         // only its properties are updated.
         restart.u();
         if (restart.o()) {
            restart.p(outerFactory);
         } else {
            restart.M();
         }

         Composer outerUpdater = Updater.a(restart);
         Updater.b(outerUpdater, outerPolicy, node.c());
         Updater.b(outerUpdater, outerLocals, node.e());
         Function2 outerSetHash = node.b();
         // The compound hash is written only on insert or when it differs, which avoids needless
         // node updates.
         if (outerUpdater.o() || !Intrinsics.c(outerUpdater.g(), outerHash)) {
            outerUpdater.O(outerHash);
            outerUpdater.I(outerHash, outerSetHash);
         }

         Updater.b(outerUpdater, outerMaterialized, node.d());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Modifier innerModifier = SizeKt.u(Modifier.Companion, Dp.g(this.getWidth() * fit), Dp.g(this.getHeight() * fit));
         MeasurePolicy innerPolicy = BoxKt.i(alignments.o(), false);
         int innerHash = Long.hashCode(ComposablesKt.b(restart, 0));
         CompositionLocalMap innerLocals = restart.K();
         Modifier innerMaterialized = ComposedModifierKt.e(restart, innerModifier);
         Function0 innerFactory = node.a();
         if (restart.x() == null) {
            ComposablesKt.d();
         }

         restart.u();
         if (restart.o()) {
            restart.p(innerFactory);
         } else {
            restart.M();
         }

         Composer innerUpdater = Updater.a(restart);
         Updater.b(innerUpdater, innerPolicy, node.c());
         Updater.b(innerUpdater, innerLocals, node.e());
         Function2 innerSetHash = node.b();
         if (innerUpdater.o() || !Intrinsics.c(innerUpdater.g(), innerHash)) {
            innerUpdater.O(innerHash);
            innerUpdater.I(innerHash, innerSetHash);
         }

         Updater.b(innerUpdater, innerMaterialized, node.d());
         // The face receives the current time and uses fit as its scale, with colors read from the
         // backdrop ink composition local.
         ClockFaces.ClockFace(this.getLook(), this.getDateShown(), ClockObject.toLocalDateTime(time), fit, (AlphaColors)restart.w(BackdropInkKt.getDefaultInkState()), restart, 0);
         // These two closes match the two node groups opened for the outer and inner boxes;
         // removing one would unbalance the composer.
         restart.U();
         restart.U();
         if (ComposerKt.N()) {
            ComposerKt.V();
         }
      } else {
         restart.C();
      }

      // Registers a restart lambda so this scope can recompose on its own with the same env and
      // modifier.
      ScopeUpdateScope updateScope = restart.z();
      if (updateScope != null) {
         updateScope.a((nextComposer, ignored) -> {
            this.render(env, modifier, (Composer)nextComposer, RecomposeScopeImplKt.a(changed | 1));
            return Unit.INSTANCE;
         });
      }

   }

   public String getTypeName() {
      return this.type;
   }

   public boolean isHighlighted() {
      return false;
   }

   public boolean isMergeable(CanvasObject item) {
      Intrinsics.g(item, "item");
      return FolderElement.Companion.canMerge(this, item);
   }

   /**
    * Builds a copy at the new position; the room is copied explicitly after copyFrom because the
    * constructor does not take it.
    */
   public ClockObject withOffset(long x, long y) {
      ClockObject n = new ClockObject(x, y, this.getLook(), this.getDateShown(), this.getScale(), null);
      n.copyFrom(this);
      n.setRoom(this.getRoom());
      return n;
   }

   /**
    * Opens the system alarms screen; the new-task flag is needed because the context need not be
    * an activity. Any throwable from the launch is caught and wrapped in a Result that is not
    * used, so failures stay inside this method.
    */
   public void onUpdate(CanvasEnv env) {
      Intrinsics.g(env, "env");

      try {
         Result.Companion companion = Result.Companion;
         env.getContext().startActivity(new Intent("android.intent.action.SHOW_ALARMS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
         Result.b(Unit.INSTANCE);
      } catch (Throwable e) {
         Result.Companion companion = Result.Companion;
         Result.b(ResultKt.a(e));
      }

   }

   /**
    * Returns no action when the widget is already at scale 1 with no room; otherwise the action
    * resets both.
    */
   public Function0 getPreAction(CanvasEnv env) {
      Intrinsics.g(env, "env");
      return this.getScale() == 1.0F && this.getRoom() == null ? null : () -> resetLayout(this);
   }

   public static final class Factory {
      private Factory() {
      }

      public Factory(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Accessor through which readFields in the outer class reaches the private parser.
       */
      public static final DpSize access$parseRoomPosition(Factory factory, JSONObject json) throws JSONException {
         return factory.parseRoomPosition(json);
      }

      /**
       * Both keys must be present, otherwise the result is null; a value that is present but not
       * numeric makes getDouble throw JSONException.
       */
      private final DpSize parseRoomPosition(JSONObject json) throws JSONException {
         if (json.has("roomX") && json.has("roomY")) {
            float roomX = Dp.g((float)json.getDouble("roomX"));
            float roomY = Dp.g((float)json.getDouble("roomY"));
            long roomXBits = (long)Float.floatToRawIntBits(roomX);
            return DpSize.b(DpSize.c(roomXBits << 32 | (long)Float.floatToRawIntBits(roomY) & 4294967295L));
         } else {
            return null;
         }
      }

      /**
       * Takes the first ClockStyle whose name equals the stored look and uses Digital when the
       * look key is missing or matches none. The date defaults to shown and the scale to 1.0, and
       * the room is parsed from the same keys that writeFields produces.
       */
      public final ClockObject create(long x, long y, JSONObject json) throws JSONException {
         Intrinsics.g(json, "json");
         Iterator iterator = ClockStyle.getEntries().iterator();

         Object match;
         while(true) {
            if (iterator.hasNext()) {
               match = iterator.next();
               if (!Intrinsics.c(((ClockStyle)match).name(), json.optString("look"))) {
                  continue;
               }

               break;
            }

            match = null;
            break;
         }

         ClockStyle found = (ClockStyle)match;
         ClockStyle look = found == null ? ClockStyle.Digital : found;
         boolean dateShown = json.optBoolean("date", true);
         float scale = (float)json.optDouble("scale", 1.0);
         ClockObject n = new ClockObject(x, y, look, dateShown, scale, null);
         n.setRoom(ClockObject.Companion.parseRoomPosition(json));
         return n;
      }
   }
}
