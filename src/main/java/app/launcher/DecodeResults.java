package app.launcher;

import android.graphics.Bitmap;

/**
 * Reads back the kotlin Result that BitmapDecoder.decodeImage returns as an Object (Kotlin cannot
 * take it as a Result): the bitmap, or the failure's exception thrown.
 */
public final class DecodeResults {
    private DecodeResults() {
    }

    public static Bitmap bitmapOrThrow(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return (Bitmap) result;
    }
}
