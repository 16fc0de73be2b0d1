/*
 * Decodes an image file into a bitmap whose longer side is at most maxSize. decodeImage first
 * tries ImageDecoder, with configureDecoder setting a proportional target size and the software
 * allocator. When that first outcome does not pass the Result.g check, decodeImage falls back to
 * decodeScaled, which subsamples with BitmapFactory, scales down exactly and applies the EXIF
 * rotation. Throwables in either path are caught into kotlin Result values instead of propagating.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;

import kotlin.Result;
import kotlin.ResultKt;

public abstract class BitmapDecoder {
   // BitmapFactory fallback: subsamples to about maxSize, then scales and applies the EXIF rotation
   private static final Bitmap decodeScaled(File file, int maxSize) {
      Object failureValue = null;
      Object result;
      try {
         Result.Companion companion = Result.Companion;
         BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
         // A bounds-only pass fills outWidth and outHeight without allocating any pixels.
         boundsOptions.inJustDecodeBounds = true;
         BitmapFactory.decodeFile(file.getPath(), boundsOptions);
         int sampleSize = 1;
         // Doubles the sample size while halving again still leaves the longer side at least
         // maxSize; for 4000x3000 and maxSize 600, the ratios 2000 and 1000 pass and 500 stops the
         // loop, so the sample size is 4.
         while(true) {
            int largestSide = Math.max(boundsOptions.outWidth, boundsOptions.outHeight);
            int nextSampleSize = sampleSize * 2;
            if (largestSide / nextSampleSize < maxSize) {
               break;
            }

            sampleSize = nextSampleSize;
         }

         String path = file.getPath();
         BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
         decodeOptions.inSampleSize = sampleSize;
         Bitmap decoded = BitmapFactory.decodeFile(path, decodeOptions);
         if (decoded == null) {
            return null;
         }

         int largestSide = Math.max(decoded.getWidth(), decoded.getHeight());
         float scale;
         // Subsampling only gets near maxSize, so an exact factor finishes the job: the 1000-pixel
         // side from the example gives 600/1000 = 0.6, for a 600x450 result.
         if (largestSide <= maxSize) {
            scale = 1.0F;
         } else {
            scale = (float)maxSize / largestSide;
         }

         Object rotationResult;
         try {
            Result.Companion orientationCompanion = Result.Companion;
            int orientation = new ExifInterface(file).getAttributeInt("Orientation", 1);
            // EXIF orientation 3 maps to 180 degrees, 6 to 90 and 8 to 270; any other value means
            // no rotation.
            rotationResult = Result.b(orientation != 3 ? orientation != 6 ? orientation != 8 ? 0 : 270 : 90 : 180);
         } catch (Throwable e) {
            Result.Companion orientationCompanion = Result.Companion;
            rotationResult = Result.b(ResultKt.createFailure(e));
         }

         Integer noRotation = 0;
         // A failed EXIF read, caught above, is replaced by zero through the Result.f check, so an
         // unreadable tag does not fail the decode.
         int rotation = ((Number)(Result.f(rotationResult) ? noRotation : rotationResult)).intValue();
         // The decoded bitmap is returned as it is when neither scaling nor rotation is needed,
         // which avoids a second bitmap.
         if (scale == 1.0F && rotation == 0) {
            return decoded;
         }

         Matrix matrix = new Matrix();
         matrix.setScale(scale, scale);
         // Scaling is set first and rotation applied after it, and createBitmap filters the
         // transformed pixels.
         matrix.postRotate(rotation);
         result = Result.b(Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true));
      } catch (Throwable e) {
         Result.Companion companion = Result.Companion;
         result = Result.b(ResultKt.createFailure(e));
      }

      return (Bitmap)(!Result.f(result) ? result : failureValue);
   }

   public static final Object decodeImage(File file, int maxSize) {
      Object result;
      try {
         Result.Companion companion = Result.Companion;
         result = Result.b(ImageDecoder.decodeBitmap(ImageDecoder.createSource(file), (decoder, info, source) -> configureDecoder(maxSize, decoder, info, source)));
      } catch (Throwable e) {
         Result.Companion companion = Result.Companion;
         result = Result.b(ResultKt.createFailure(e));
      }

      if (Result.g(result)) {
         return result;
      } else {
         Bitmap fallback = decodeScaled(file, maxSize);
         return fallback != null ? Result.b(fallback) : result;
      }
   }

   private static final void configureDecoder(int maxSize, ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
      // For 4000x3000 and maxSize 1000 the target is 4000*1000/4000 = 1000 by 3000*1000/4000 =
      // 750; multiplying before the integer division keeps the aspect ratio, and images already
      // within maxSize keep their size.
      int largestSide = Math.max(info.getSize().getWidth(), info.getSize().getHeight());
      if (largestSide > maxSize) {
         decoder.setTargetSize(info.getSize().getWidth() * maxSize / largestSide, info.getSize().getHeight() * maxSize / largestSide);
      }

      // Software allocator
      decoder.setAllocator(1);
   }
}
