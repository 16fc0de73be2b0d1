/*
 * Loads the icon-pack description of an installed package and caches the latest result in one
 * static slot. getIconPack reads the package's last update time and reuses the cached IconPack
 * when both the package name and the update time match. Otherwise it calls parseAppFilter and
 * stores the outcome. Parsing reads either the compiled "appfilter" xml resource or the
 * "appfilter.xml" asset. It collects per-component and per-package drawable names, background,
 * mask and overlay image names and a scale factor, then closes whatever it opened. getIconPack is
 * synchronized, so the shared cache is read and replaced by one thread at a time.
 */
package app.launcher;

import O2.Result;

import O2.ResultKt;

import P2.CollectionsKt;

import c3.Intrinsics;

import h3.RangesKt;

import k3.Charsets;

import k3.StringsKt;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

final class IconPackLoader {

   public static final IconPackLoader INSTANCE = new IconPackLoader();
   /**
    * Holds a single pack, so asking for another package replaces it, and alternating between two
    * packs parses each one again every time.
    */
   private static IconPack cachedPack;

   private IconPackLoader() {
   }

   @Nullable
   public final synchronized IconPack getIconPack(@NotNull Context context, @NotNull String packageName) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(packageName, "packageName");
      Object lastUpdateResult;
      try {
         // Exceptions from the package lookup are caught and wrapped instead of reaching the
         // caller.
         lastUpdateResult = Result.b(Long.valueOf(context.getPackageManager().getPackageInfo(packageName, 0).lastUpdateTime));
      } catch (Throwable e) {
         lastUpdateResult = Result.b(ResultKt.createFailure(e));
      }
      Long lastUpdateTime = (Long)(Result.f(lastUpdateResult)?null:lastUpdateResult);
      // Without an update time nothing can be checked against the cache, so the method returns
      // null and leaves cachedPack untouched.
      if(lastUpdateTime != null) {
         long lastUpdate = lastUpdateTime.longValue();
         // Reuse the cached pack while it belongs to the same, unchanged package.
         IconPack cached = cachedPack;
         if(cached != null) {
            // A matching name with a different time means the pack changed: cached for time 1000
            // but now reporting 2000 drops the cache and parses again.
            if(!Intrinsics.areEqual(cached.getPackageName(), packageName) || cached.getLastUpdated() != lastUpdate) {
               cached = null;
            }

            if(cached != null) {
               return cached;
            }
         }

         Object parseResult;
         try {
            // Any exception from parsing (missing resources, malformed XML, I/O) is caught here
            // rather than propagated.
            parseResult = Result.b(INSTANCE.parseAppFilter(context, packageName, lastUpdate));
         } catch (Throwable e) {
            parseResult = Result.b(ResultKt.createFailure(e));
         }
         // A failed parse caches and returns null.
         Object pack = Result.f(parseResult)?null:parseResult;
         // A failed parse leaves cachedPack empty, so the next call parses again instead of
         // reusing the failure.
         cachedPack = (IconPack)pack;
         return (IconPack)pack;
      } else {
         return null;
      }
   }

   private final IconPack parseAppFilter(Context context, String packageName, long lastUpdated) throws PackageManager.NameNotFoundException, IOException, XmlPullParserException {
      Resources pkgRes = context.getPackageManager().getResourcesForApplication(packageName);
      Intrinsics.checkNotNullExpressionValue(pkgRes, "getResourcesForApplication(...)");
      // getIdentifier yields 0 when the package has no such resource, which selects the asset
      // branch below.
      int resId = pkgRes.getIdentifier("appfilter", "xml", packageName);
      XmlPullParser selected;
      XmlResourceParser resParser = null;
      InputStream inputStream = null;
      try {
         // Prefer the compiled xml resource, fall back to the raw asset.
         if(resId != 0) {
            resParser = pkgRes.getXml(resId);
            Intrinsics.checkNotNull(resParser);
            selected = resParser;
         } else {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            inputStream = pkgRes.getAssets().open("appfilter.xml");
            Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
            parser.setInput(new InputStreamReader(inputStream, Charsets.b));
            selected = parser;
         }

         XmlPullParser parser1 = selected;
         // byComponent is keyed by flattened component names and byPackage by package names; both
         // map to drawable names.
         HashMap byComponent = new HashMap();
         HashMap byPackage = new HashMap();
         List backs = new ArrayList();
         String mask = null;
         String upon = null;

         // Stays 1.0 when the file has no scale tag.
         float scale = 1.0F;
         // Every event other than a start tag is skipped.
         while(parser1.next() != XmlPullParser.END_DOCUMENT) {
            if(parser1.getEventType() == XmlPullParser.START_TAG) {
               String obj = parser1.getName();
               if(obj != null) {
                  switch(obj) {
                     case "iconback":
                        // Each iconback tag appends all its img values, so backgrounds from
                        // several tags accumulate in document order.
                        CollectionsKt.addAll(backs, collectImgAttributes(parser1));
                        continue;
                     case "iconmask":
                        // Only the first img value is kept, and a later iconmask tag overwrites an
                        // earlier one, with null if that tag has no img attribute.
                        mask = (String)CollectionsKt.firstOrNull(collectImgAttributes(parser1));
                        continue;
                     case "iconupon":
                        upon = (String)CollectionsKt.firstOrNull(collectImgAttributes(parser1));
                        continue;
                     case "item":
                        // Only item leaves the switch to reach the mapping code below; every other
                        // tag continues the loop.
                        break;
                     case "scale": {
                        String factor = parser1.getAttributeValue(null, "factor");
                        if(factor != null) {
                           Float parsed = StringsKt.toFloatOrNull(factor);
                           if(parsed != null) {
                              scale = parsed.floatValue();
                              continue;
                           }
                        }
                        // A missing or unparsable factor resets the scale to 1.0 instead of
                        // keeping an earlier value: "0.8" gives 0.8, "abc" gives 1.0.
                        scale = 1.0F;
                        continue;
                     }
                     default:
                        continue;
                  }

                  String drawable = parser1.getAttributeValue((String)null, "drawable");
                  if(drawable != null) {
                     // Items lacking a drawable or component, or whose component text yields no
                     // ComponentName, are skipped without error.
                     String componentStr = parser1.getAttributeValue((String)null, "component");
                     if(componentStr != null) {
                        String afterPrefix = StringsKt.o0(componentStr, "ComponentInfo{");
                        if(afterPrefix != null) {
                           String flattened = StringsKt.p0(afterPrefix, "}");
                           if(flattened != null) {
                              ComponentName component = ComponentName.unflattenFromString(flattened);
                              if(component != null) {
                                 // The key uses flattenToString, so "com.a/.Main" is stored as
                                 // "com.a/com.a.Main". putIfAbsent keeps the first item in both
                                 // maps: items for com.a/.X with p and com.a/.Y with q map package
                                 // com.a to p.
                                 byComponent.putIfAbsent(component.flattenToString(), drawable);
                                 byPackage.putIfAbsent(component.getPackageName(), drawable);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         return new IconPack(packageName, lastUpdated, pkgRes, byComponent, byPackage, backs, mask, upon, scale);
      } finally {
         // Only one of the two sources is opened, depending on the branch above, and it is closed
         // whether parsing returns or throws.
         if(resParser != null) {
            resParser.close();
         }
         if(inputStream != null) {
            inputStream.close();
         }
      }
   }

   // Values of the current tag's attributes whose names match "img".
   private static final List collectImgAttributes(XmlPullParser parser) {
      // First pass gathers matching attribute indices in index order; second pass maps them to
      // values, giving an empty list when none match.
      Iterable indices = RangesKt.until(0, parser.getAttributeCount());
      Collection imgIndices = new ArrayList();
      Iterator iterator = indices.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         String attributeName = parser.getAttributeName(((Number)element).intValue());
         Intrinsics.checkNotNullExpressionValue(attributeName, "getAttributeName(...)");
         if(StringsKt.F(attributeName, "img", false, 2, null)) {
            imgIndices.add(element);
         }
      }

      // Sized to the number of matched indices.
      Collection values = new ArrayList(CollectionsKt.collectionSizeOrDefault(imgIndices, 10));
      Iterator indexIterator = imgIndices.iterator();

      while(indexIterator.hasNext()) {
         Object index = indexIterator.next();
         int it = ((Number)index).intValue();
         String value = parser.getAttributeValue(it);
         values.add(value);
      }

      return (List)values;
   }
}
