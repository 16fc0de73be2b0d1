/*
 * Immutable set of eleven float pose values: position, size, corner, alpha, lift, press, handle,
 * reach and depth. New poses come only from the constructors, copy, the mask-driven
 * copyWithDefaults and copyWithSize helpers, withSize, and interpolate, which blends two poses by
 * a fraction. equals and hashCode go through Float.compare and Float.hashCode on every field, so
 * the two agree with each other.
 */
package app.launcher;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReelPose {
   private final float alpha;
   private final float corner;
   private final float depth;
   private final float handle;
   private final float height;
   private final float lift;
   private final float posX;
   private final float posY;
   private final float press;
   private final float reach;
   private final float width;

   /**
    * Values are stored as given with no range checks, so an alpha or corner outside 0 to 1 passes
    * through unchanged.
    */
   public ReelPose(float posX, float posY, float width, float height, float corner, float alpha, float lift, float press, float handle, float reach, float depth) {
      this.posX = posX;
      this.posY = posY;
      this.width = width;
      this.height = height;
      this.corner = corner;
      this.alpha = alpha;
      this.lift = lift;
      this.press = press;
      this.handle = handle;
      this.reach = reach;
      this.depth = depth;
   }

   // Parameters flagged in the mask take their defaults; a defaulted height follows the width
   public ReelPose(float posX, float posY, float width, float height, float corner, float alpha, float lift, float press, float handle, float reach, float depth, int mask, DefaultConstructorMarker marker) {
      // Bits 1 and 2 are never tested, so posX and posY always come from the arguments. Mask 12
      // gives a 56 by 56 pose, while mask 8 with width 40 gives height 40. Corner defaults to
      // 0.45, alpha and lift to 1, and the rest to 0.
      this(posX, posY, (mask & 4) != 0 ? 56.0F : width,
         (mask & 8) != 0 ? ((mask & 4) != 0 ? 56.0F : width) : height,
         (mask & 16) != 0 ? 0.45F : corner, (mask & 32) != 0 ? 1.0F : alpha,
         (mask & 64) != 0 ? 1.0F : lift, (mask & 128) != 0 ? 0.0F : press,
         (mask & 256) != 0 ? 0.0F : handle, (mask & 512) != 0 ? 0.0F : reach,
         (mask & 1024) != 0 ? 0.0F : depth);
   }

   // Copies the pose, keeping the current value of every field flagged in the mask
   public static ReelPose copyWithDefaults(ReelPose pose, float posX, float posY, float width, float height, float corner, float alpha, float lift, float press, float handle, float reach, float depth, int mask, Object unused) {
      // Bits run from 1 for posX through 1024 for depth, in constructor order; for example, mask 1
      // keeps pose.posX and takes every other field from the arguments.
      return pose.copy((mask & 1) != 0 ? pose.posX : posX, (mask & 2) != 0 ? pose.posY : posY,
         (mask & 4) != 0 ? pose.width : width, (mask & 8) != 0 ? pose.height : height,
         (mask & 16) != 0 ? pose.corner : corner, (mask & 32) != 0 ? pose.alpha : alpha,
         (mask & 64) != 0 ? pose.lift : lift, (mask & 128) != 0 ? pose.press : press,
         (mask & 256) != 0 ? pose.handle : handle, (mask & 512) != 0 ? pose.reach : reach,
         (mask & 1024) != 0 ? pose.depth : depth);
   }

   public static ReelPose copyWithSize(ReelPose pose, float width, float height, int mask, Object unused) {
      // Bit 2 marks the height as omitted, so the pose becomes square: width 48 gives 48 by 48.
      if ((mask & 2) != 0) {
         height = width;
      }

      return pose.withSize(width, height);
   }

   public final ReelPose copy(float posX, float posY, float width, float height, float corner, float alpha, float lift, float press, float handle, float reach, float depth) {
      // Builds a fresh pose from the arguments alone; the receiver's own values are not consulted.
      return new ReelPose(posX, posY, width, height, corner, alpha, lift, press, handle, reach, depth);
   }

   public final float getAlpha() {
      return this.alpha;
   }

   public final float getCorner() {
      return this.corner;
   }

   public final float getHandle() {
      return this.handle;
   }

   public final float getHeight() {
      return this.height;
   }

   public final float getLift() {
      return this.lift;
   }

   public final float getPosX() {
      return this.posX;
   }

   public final float getPosY() {
      return this.posY;
   }

   public final float getPress() {
      return this.press;
   }

   public final float getReach() {
      return this.reach;
   }

   public final float getWidth() {
      return this.width;
   }

   // Linear blend towards the target; depth keeps the larger value until the end
   public final ReelPose interpolate(ReelPose to, float fraction) {
      float fromX = this.posX;
      float fromY = this.posY;
      float fromWidth = this.width;
      float fromHeight = this.height;
      float fromCorner = this.corner;
      float fromAlpha = this.alpha;
      float fromLift = this.lift;
      float fromPress = this.press;
      float fromHandle = this.handle;
      float fromReach = this.reach;
      float blendedDepth;
      // A pose moving from depth 2 to 5 reads 5 at once, and one moving from 5 to 2 keeps 5 until
      // the fraction reaches 1.
      if (fraction < 1.0F) {
         blendedDepth = Math.max(this.depth, to.depth);
      } else {
         blendedDepth = to.depth;
      }

      // The fraction is not clamped: 0.25 takes posX from 0 towards 100 to 25, and a fraction
      // above 1 or below 0 extrapolates every field except depth.
      return new ReelPose(fromX + (to.posX - fromX) * fraction, fromY + (to.posY - fromY) * fraction, fromWidth + (to.width - fromWidth) * fraction, fromHeight + (to.height - fromHeight) * fraction, fromCorner + (to.corner - fromCorner) * fraction, fromAlpha + (to.alpha - fromAlpha) * fraction, fromLift + (to.lift - fromLift) * fraction, fromPress + (to.press - fromPress) * fraction, fromHandle + (to.handle - fromHandle) * fraction, fromReach + (to.reach - fromReach) * fraction, blendedDepth);
   }

   public final float getDepth() {
      return this.depth;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReelPose)) {
         return false;
      } else {
         ReelPose pose = (ReelPose)other;
         // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
         // matches Float.hashCode.
         if (Float.compare(this.posX, pose.posX) != 0) {
            return false;
         } else if (Float.compare(this.posY, pose.posY) != 0) {
            return false;
         } else if (Float.compare(this.width, pose.width) != 0) {
            return false;
         } else if (Float.compare(this.height, pose.height) != 0) {
            return false;
         } else if (Float.compare(this.corner, pose.corner) != 0) {
            return false;
         } else if (Float.compare(this.alpha, pose.alpha) != 0) {
            return false;
         } else if (Float.compare(this.lift, pose.lift) != 0) {
            return false;
         } else if (Float.compare(this.press, pose.press) != 0) {
            return false;
         } else if (Float.compare(this.handle, pose.handle) != 0) {
            return false;
         } else if (Float.compare(this.reach, pose.reach) != 0) {
            return false;
         } else {
            return Float.compare(this.depth, pose.depth) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the eleven field hashes with the multiplier 31 in constructor order, using the same
      // fields that equals checks.
      return (((((((((Float.hashCode(this.posX) * 31 + Float.hashCode(this.posY)) * 31 + Float.hashCode(this.width)) * 31 + Float.hashCode(this.height)) * 31 + Float.hashCode(this.corner)) * 31 + Float.hashCode(this.alpha)) * 31 + Float.hashCode(this.lift)) * 31 + Float.hashCode(this.press)) * 31 + Float.hashCode(this.handle)) * 31 + Float.hashCode(this.reach)) * 31 + Float.hashCode(this.depth);
   }

   @Override
   public String toString() {
      float x = this.posX;
      float y = this.posY;
      float w = this.width;
      float h = this.height;
      float cornerValue = this.corner;
      float alphaValue = this.alpha;
      float liftValue = this.lift;
      float pressValue = this.press;
      float handleValue = this.handle;
      float reachValue = this.reach;
      float z = this.depth;
      // The labels shorten posX, posY, width, height and depth to x, y, w, h and z.
      return "ReelPose(x=" + x + ", y=" + y + ", w=" + w + ", h=" + h + ", corner=" + cornerValue + ", alpha=" + alphaValue + ", lift=" + liftValue + ", press=" + pressValue + ", handle=" + handleValue + ", reach=" + reachValue + ", z=" + z + ")";
   }

   // Mask 2035 keeps every field except width and height
   public final ReelPose withSize(float width, float height) {
      // 2035 is 2047, all eleven bits, minus 4 and 8; the zeros passed for the kept fields are
      // ignored.
      return copyWithDefaults(this, 0.0F, 0.0F, width, height, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 2035, (Object)null);
   }
}
