/*
 * Icon-pack helpers. renderIcon builds a 192-pixel icon from a pack's background, the app drawable
 * scaled by the pack and cut by its mask, and the pack's overlay. getThemePackages finds installed
 * packs through several launcher theme intents and returns one labelled entry per package.
 * loadStyle and saveStyle round-trip an IconStyle as JSON under the "icons" key of the "settings"
 * preferences, and both rethrow any error through sneakyThrow.
 */
package app.launcher;

import U.H_2;
import U.a1_2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import c3.DefaultConstructorMarker;
import kotlin.math.MathKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import org.json.JSONObject;

public abstract class IconThemeUtils {
   /**
    * loadStyle forces mark sizes into 0.3 to 1.0, so a stored 1.4 becomes 1.0 and 0.1 becomes 0.3.
    */
   private static final ClosedFloatingPointRange markSizeRange = RangesKt.rangeTo(0.3F, 1.0F);
   /**
    * Built from createDefaultStyleBinding through H_2.j; callers reach it with
    * getDefaultStyleHolder.
    */
   private static final a1_2 defaultStyleHolder = H_2.j(IconThemeUtils::createDefaultStyleBinding);
   // Intent actions under which launcher icon packs register their activities
   private static final List themeActions = CollectionsKt.p(new String[]{"org.adw.launcher.THEMES", "com.novalauncher.THEME", "com.teslacoilsw.launcher.THEME", "com.gau.go.launcherex.theme", "com.anddoes.launcher.THEME", "app.lawnchair.icons.THEMED_ICON"});

   private static final IconStyleBinding createDefaultStyleBinding() {
      // Pairs the all-default IconStyle with a callback that ignores every style it is given.
      return new IconStyleBinding(new IconStyle((String)null, false, false, false, 0.0F, (ColorSource)null, (ColorSource)null, (ColorSource)null, (ColorSource)null, 511, (DefaultConstructorMarker)null), style -> discardStyle((IconStyle) style));
   }

   private static final Unit discardStyle(IconStyle style) {
      return Unit.INSTANCE;
   }

   public static final Drawable themeIcon(IconPack pack, ComponentName name, Drawable drawable) {
      return renderIcon(pack, name, drawable);
   }

   // Layers the pack's background, the scaled and masked icon and the pack's overlay into one bitmap
   private static final Drawable renderIcon(IconPack pack, ComponentName name, Drawable drawable) {
      Bitmap.Config config = Bitmap.Config.ARGB_8888;
      // All layers share one 192 by 192 ARGB_8888 canvas, so the result has that pixel size
      // whatever the size of the source drawable.
      Bitmap result = Bitmap.createBitmap(192, 192, config);
      Canvas canvas = new Canvas(result);
      Rect bounds = new Rect(0, 0, 192, 192);
      List backgrounds = pack.getBackgrounds();
      // An empty list becomes null, so the background step is skipped instead of indexing into an
      // empty list.
      if (backgrounds.isEmpty()) {
         backgrounds = null;
      }

      if (backgrounds != null) {
         // The same component always picks the same background
         String backgroundName = (String)backgrounds.get(Math.floorMod(name.flattenToString().hashCode(), backgrounds.size()));
         if (backgroundName != null) {
            Drawable background = pack.loadDrawable(backgroundName);
            if (background != null) {
               background.setBounds(bounds);
               background.draw(canvas);
            }
         }
      }

      // With a pack scale of 0.8 the icon is round(153.6) = 154 pixels and the inset is (192 -
      // 154) / 2 = 19, so the icon spans 19 to 173.
      int iconSize = MathKt.roundToInt((float)192 * pack.getScale());
      int inset = (192 - iconSize) / 2;
      // The icon gets a layer of its own, so the mask cuts only the icon and leaves the background
      // already drawn intact.
      Bitmap iconBitmap = Bitmap.createBitmap(192, 192, config);
      Canvas iconCanvas = new Canvas(iconBitmap);
      Drawable.ConstantState constantState = drawable.getConstantState();
      if (constantState != null) {
         // Drawing a new, mutated copy leaves the bounds of the caller's drawable untouched; a
         // drawable without constant state leaves this layer transparent.
         Drawable copy = constantState.newDrawable();
         if (copy != null) {
            Drawable mutableCopy = copy.mutate();
            if (mutableCopy != null) {
               mutableCopy.setBounds(inset, inset, inset + iconSize, inset + iconSize);
               mutableCopy.draw(iconCanvas);
            }
         }
      }

      String maskName = pack.getMask();
      if (maskName != null) {
         Drawable mask = pack.loadDrawable(maskName);
         if (mask != null) {
            Bitmap maskBitmap = Bitmap.createBitmap(192, 192, config);
            // The mask is stretched over the full 192-pixel square, not just the inset icon area.
            mask.setBounds(bounds);
            mask.draw(new Canvas(maskBitmap));
            // Cuts the mask's opaque pixels out of the icon
            Paint paint = new Paint();
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            Unit ignored = Unit.INSTANCE;
            iconCanvas.drawBitmap(maskBitmap, 0.0F, 0.0F, paint);
         }
      }

      // The layers go down as background, then masked icon, then overlay on top.
      canvas.drawBitmap(iconBitmap, 0.0F, 0.0F, (Paint)null);
      String overlayName = pack.getOverlay();
      if (overlayName != null) {
         Drawable overlay = pack.loadDrawable(overlayName);
         if (overlay != null) {
            overlay.setBounds(bounds);
            overlay.draw(canvas);
         }
      }

      // Wrapped with the pack's Resources, so the drawable's density follows them.
      return new BitmapDrawable(pack.getResources(), result);
   }

   public static final a1_2 getDefaultStyleHolder() {
      return defaultStyleHolder;
   }

   public static final ClosedFloatingPointRange getMarkSizeRange() {
      return markSizeRange;
   }

   private static final SharedPreferences getIconPrefs(Context context) {
      // loadStyle and saveStyle share this private "settings" file.
      return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
   }

   // Installed icon packs, one entry per package, sorted by label
   public static final List getThemePackages(Context context) {
      PackageManager packageManager = context.getPackageManager();
      ArrayList resolveInfos = new ArrayList();
      // Each theme action is queried on its own; a query that throws is caught, and when the
      // Result.f check matches its outcome becomes an empty list, so the other actions still
      // count.
      Iterator iterator = themeActions.iterator();

      while(iterator.hasNext()) {
         String action = (String)iterator.next();
         Object queryResult;
         try {
            Result.Companion companion = Result.Companion;
            queryResult = Result.b(packageManager.queryIntentActivities(new Intent(action), 0));
         } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            queryResult = Result.b(ResultKt.createFailure(e));
         }

         List fallback = CollectionsKt.emptyList();
         if (Result.f(queryResult)) {
            queryResult = fallback;
         }

         CollectionsKt.addAll(resolveInfos, (Iterable)queryResult);
      }

      ArrayList applicationInfos = new ArrayList(CollectionsKt.collectionSizeOrDefault(resolveInfos, 10));
      int resolveCount = resolveInfos.size();

      for(int index = 0; index < resolveCount; index++) {
         Object resolveInfo = resolveInfos.get(index);
         // Only the owning application of each matched activity is kept, so a pack that answers
         // several actions appears several times here.
         applicationInfos.add(((ResolveInfo)resolveInfo).activityInfo.applicationInfo);
      }

      HashSet seenPackages = new HashSet();
      ArrayList distinctInfos = new ArrayList();
      int infoCount = applicationInfos.size();

      for(int index = 0; index < infoCount; index++) {
         Object applicationInfo = applicationInfos.get(index);
         // HashSet.add returns false for a package already seen, so the first occurrence in action
         // order wins.
         if (seenPackages.add(((ApplicationInfo)applicationInfo).packageName)) {
            distinctInfos.add(applicationInfo);
         }
      }

      Collection labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(distinctInfos, 10));
      int distinctCount = distinctInfos.size();

      for(int index = 0; index < distinctCount; index++) {
         ApplicationInfo info = (ApplicationInfo)distinctInfos.get(index);
         String packageName = info.packageName;
         labels.add(new PackageLabel(packageName, info.loadLabel(packageManager).toString()));
      }

      return CollectionsKt.sortedWith(labels, new Comparator() {
         @Override
         public final int compare(Object first, Object second) {
            String label = ((PackageLabel)first).getLabel();
            Locale locale = Locale.ROOT;
            String firstLabel = label.toLowerCase(locale);
            String secondLabel = ((PackageLabel)second).getLabel().toLowerCase(locale);
            return ComparisonsKt.compareValues(firstLabel, secondLabel);
         }
      });
   }

   public static final IconStyle loadStyle(Context context) {
      try {
         IconStyle defaults = new IconStyle((String)null, false, false, false, 0.0F, (ColorSource)null, (ColorSource)null, (ColorSource)null, (ColorSource)null, 511, (DefaultConstructorMarker)null);
         String stored = getIconPrefs(context).getString("icons", (String)null);
         // With nothing stored yet, the all-default style is returned.
         if (stored == null) {
            return defaults;
         } else {
            JSONObject json = new JSONObject(stored);
            String packValue = json.optString("pack");
            String packName = packValue;
            // optString yields an empty string for a missing pack, and an empty value means no
            // pack, which mirrors how saveStyle writes null.
            if (packValue.length() == 0) {
               packName = null;
            }

            // Each missing key falls back to the matching field of the default style.
            boolean themed = json.optBoolean("themed", defaults.getThemed());
            boolean derive = json.optBoolean("derive", defaults.getDerive());
            boolean bare = json.optBoolean("bare", defaults.getBare());
            // Stored mark size is clamped to the allowed range
            float markSize = ((Number)RangesKt.coerceIn((float)json.optDouble("markSize", (double)defaults.getMarkSize()), markSizeRange)).floatValue();
            // The four colour sources are read through ShadeJson.readShadeOr, with the matching
            // default passed in.
            ColorSource lightBack = ShadeJson.readShadeOr(json, "lightBack", defaults.getLightBack());
            ColorSource lightFore = ShadeJson.readShadeOr(json, "lightFore", defaults.getLightFore());
            ColorSource darkBack = ShadeJson.readShadeOr(json, "darkBack", defaults.getDarkBack());
            ColorSource darkFore = ShadeJson.readShadeOr(json, "darkFore", defaults.getDarkFore());
            return new IconStyle(packName, themed, derive, bare, markSize, lightBack, lightFore, darkBack, darkFore);
         }
      } catch (Throwable e) {
         // Malformed JSON raises a checked JSONException, which is rethrown unchanged instead of
         // being wrapped.
         throw sneakyThrow(e);
      }
   }

   public static final void saveStyle(Context context, IconStyle style) {
      try {
         JSONObject json = new JSONObject();
         String packName = style.getPack();
         String packValue = packName;
         if (packName == null) {
            // A null pack is stored as an empty string, which loadStyle reads back as null.
            packValue = "";
         }

         JSONObject withFlags = json.put("pack", packValue).put("themed", style.getThemed()).put("derive", style.getDerive()).put("bare", style.getBare()).put("markSize", (double)style.getMarkSize());
         JSONObject result = withFlags;
         result = ShadeJson.writeShade(result, "lightBack", style.getLightBack());
         result = ShadeJson.writeShade(result, "lightFore", style.getLightFore());
         result = ShadeJson.writeShade(result, "darkBack", style.getDarkBack());
         result = ShadeJson.writeShade(result, "darkFore", style.getDarkFore());
         // apply updates the in-memory preferences at once and writes them to disk asynchronously.
         getIconPrefs(context).edit().putString("icons", result.toString()).apply();
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so nothing is checked at runtime and the original throwable
      // propagates; the RuntimeException return type lets callers write throw sneakyThrow(e), so
      // the compiler sees the branch end.
      throw (T) thrown;
   }
}
