/*
 * Lets the launcher find, list, open and share files on shared storage, and shows a file's actions
 * as a Compose card. Search and recent files both run one MediaStore query with a path pattern, a
 * row limit and an optional newest-first sort. Folder listing reads the directory itself and
 * splits its visible children into folders and files. Open, open-with and share all go through
 * launchFileIntent, which checks the file, builds a FileProvider URI and a MIME type, and lets a
 * per-action factory build the intent. fileDrawable gives a type icon, or for images and videos a
 * cached 192×192 thumbnail keyed by path and modification time.
 */
package app.launcher;

import L0.StringResources_androidKt;

import O2.Result;
import O2.ResultKt;
import O2.Unit;

import P2.CollectionsKt;

import Q.MaterialTheme;

import U.Composer;
import U.ComposerKt;
import U.RecomposeScopeImplKt;
import U.ScopeUpdateScope;

import Z2.CloseableKt;
import Z2.FilesKt;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.util.Size;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.FileProvider;

import b3.Function0;
import b3.Function1;
import b3.Function2;
import b3.Function3;
import b3.a_2;
import b3.l_2;

import c0.ComposableLambda;
import c0.ComposableLambdaKt;

import c3.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import k3.StringsKt;

import o.CanvasKt;

import q0.DrawScope;

import u.f_2;

public abstract class FileUtils {
    /**
     * The one static field, shared by both thumbnail loaders. ThumbnailUtils scales the decoded
     * image or video frame to fit within this box.
     */
    private static final Size thumbnailSize = new Size(192, 192);

    /**
     * The three glyph helpers here, and drawFolderGlyph, differ only in the icon and the float
     * after the colour: 0.7 here and for the grid, 0.75 for share, 0.8 for folder. The trailing 56
     * is the Kotlin default-argument mask for the remaining parameters.
     */
    private static final void drawExternalLinkGlyph(DrawScope drawScope, long j) {
        IconPainter.drawLucideIcon$default(drawScope, IconSet.ExternalLink, j, 0.7f, 0.0f, null, 0L, 56, null);
    }

    private static final void drawGrid2x2Glyph(DrawScope drawScope, long j) {
        IconPainter.drawLucideIcon$default(drawScope, IconSet.Grid2x2Check, j, 0.7f, 0.0f, null, 0L, 56, null);
    }

    private static final void drawShareGlyph(DrawScope drawScope, long j) {
        IconPainter.drawLucideIcon$default(drawScope, IconSet.Share2, j, 0.75f, 0.0f, null, 0L, 56, null);
    }

    /**
     * Lower-cases with Locale.ROOT so the result does not depend on the device language.
     * MimeTypeMap and the icon lookup then see one spelling, so "PHOTO.JPG" and "photo.jpg" get
     * the same type.
     */
    private static final String lowercaseExtension(File file) {
        String lowerCase = FilesKt.u(file).toLowerCase(Locale.ROOT);
        Intrinsics.f(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    /**
     * Passes false for sorting, so results come back in the provider's own order, capped at 400
     * rows. The query text is used in the LIKE pattern for the path below the folder, so a name
     * fragment matches file names and folder names alike. For example, "cat" under the storage
     * root becomes ".../0/%cat%" and matches both "Pictures/cat.jpg" and "cats/a.png".
     */
    public static final List<File> searchFiles(Context context, File file, String str) {
        Intrinsics.g(context, "context");
        Intrinsics.g(file, "under");
        Intrinsics.g(str, "query");
        List<File> queryMediaFiles = queryMediaFiles(context, file, StringsKt.I0(str).toString(), false, 400);
        ArrayList arrayList = new ArrayList();
        // MediaStore rows can name files that are no longer on disk, so only paths that exist
        // right now are kept. This costs one filesystem check per row.
        for (Object obj : queryMediaFiles) {
            if (((File) obj).exists()) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public static final String getFolderName(File file) {
        Intrinsics.g(file, "folder");
        // The storage root is shown with the internalStorage string. Every other folder is shown
        // by its plain last path segment.
        return Intrinsics.c(file, getStorageRoot()) ? Strings.formatString(ResourceIds3.internalStorage) : file.getName();
    }

    /**
     * Builds the text shown under the card's show-in-folder row, always starting from the root's
     * display name and using " › " between parts.
     */
    public static final String getBreadcrumb(File file) {
        Intrinsics.g(file, "folder");
        String path = file.getPath();
        Intrinsics.f(path, "getPath(...)");
        String rootPath = getStorageRoot().getPath();
        Intrinsics.f(rootPath, "getPath(...)");
        String relativePath = StringsKt.J0(StringsKt.o0(path, rootPath), '/');
        // An empty relative part means the folder is the storage root. The root name is returned
        // alone, so no trailing separator appears.
        if (relativePath.length() == 0) {
            String rootName = getFolderName(getStorageRoot());
            Intrinsics.f(rootName, "folderName(...)");
            return rootName;
        }
        return getFolderName(getStorageRoot()) + " › " + StringsKt.z(relativePath, "/", " › ", false, 4, (Object) null);
    }

    /**
     * Everything here that is relative to storage uses this one directory: breadcrumbs, the
     * root-folder label, recent files and the Android/ exclusion.
     */
    public static final File getStorageRoot() {
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        Intrinsics.f(externalStorageDirectory, "getExternalStorageDirectory(...)");
        return externalStorageDirectory;
    }

    public static final boolean hasAllFilesAccess() {
        // This is the all-files-access check. Without it, MediaStore queries and directory
        // listings of other apps' files may return less. requestAllFilesAccess sends the user to
        // grant it.
        return Environment.isExternalStorageManager();
    }

    // Queries MediaStore for files under the folder, skipping hidden paths and Android/; an empty list on any failure.
    private static final List<File> queryMediaFiles(Context context, File file, String str, boolean z, int i) {
        Object result;
        try {
            Result.Companion companion = Result.p;
            String path = file.getPath();
            Intrinsics.f(path, "getPath(...)");
            String escapedFolder = escapeLike(StringsKt.L0(path, '/'));
            // The clauses and selection args are paired by position. There are three "?"
            // placeholders and three entries in strArr, so adding a clause with a "?" means
            // growing strArr in the same order.
            List clauses = CollectionsKt.c();
            clauses.add("_data LIKE ? ESCAPE '\\'");
            clauses.add("_data NOT LIKE ? ESCAPE '\\'");
            clauses.add("_data NOT LIKE ? ESCAPE '\\'");
            // A null query means the recent-files call. That call also requires a MIME type, so
            // rows with no mime_type are left out of recent files but not out of search.
            if (str == null) {
                clauses.add("mime_type IS NOT NULL");
            }
            String selection = CollectionsKt.j0(CollectionsKt.a(clauses), " AND ", null, null, 0, null, null, 62, null);
            // Both patterns start with the escaped folder plus "/%", so only entries strictly
            // below the folder match. The query is escaped too, so a user typing "_" or "%"
            // matches that character literally rather than acting as a wildcard.
            String pathPattern = str == null ? escapedFolder + "/%" : escapedFolder + "/%" + escapeLike(str) + "%";
            String[] strArr = new String[3];
            strArr[0] = pathPattern;
            // The NOT LIKE pattern "%/.%" drops any path with a segment starting with a dot,
            // whether a hidden file or anything inside a hidden folder, for example
            // ".../.thumbnails/a.jpg".
            strArr[1] = "%/.%";
            String path2 = getStorageRoot().getPath();
            Intrinsics.f(path2, "getPath(...)");
            // Excludes the Android/ tree under the storage root. The root path is escaped because
            // a "_" in it would otherwise match any character.
            strArr[2] = escapeLike(path2) + "/Android/%";
            // These keys are the string values of the ContentResolver QUERY_ARG_SQL_* and
            // QUERY_ARG_LIMIT constants, passed through the Bundle form of query().
            Bundle bundle = new Bundle();
            bundle.putString("android:query-arg-sql-selection", selection);
            bundle.putStringArray("android:query-arg-sql-selection-args", strArr);
            // Only recent files ask for date_modified DESC. Without it, the limit would cut an
            // arbitrary set of rows rather than the newest ones.
            if (z) {
                bundle.putString("android:query-arg-sql-sort-order", "date_modified DESC");
            }
            bundle.putInt("android:query-arg-limit", i);
            List list = null;
            // Only the _data column is requested, which is why the loop reads column index 0.
            Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_data"}, bundle, null);
            if (cursor != null) {
                try {
                    List found = CollectionsKt.c();
                    while (cursor.moveToNext()) {
                        String string = cursor.getString(0);
                        // Rows with a null path are skipped rather than turned into File objects.
                        if (string != null) {
                            found.add(new File(string));
                        }
                    }
                    list = CollectionsKt.a(found);
                } catch (Throwable th) {
                    CloseableKt.a(cursor, th);
                    throw th;
                }
                CloseableKt.a(cursor, null);
            }
            // A null cursor gives an empty list rather than null. Any throwable in the block, such
            // as a SecurityException when storage access is missing, is captured as a failed
            // result instead of propagating.
            result = Result.b(list == null ? CollectionsKt.m() : list);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.p;
            result = Result.b(ResultKt.a(th));
        }
        List emptyList = CollectionsKt.m();
        return (List) (Result.f(result) ? emptyList : result);
    }

    // Escapes the LIKE wildcards and the escape character itself.
    private static final String escapeLike(String str) {
        return StringsKt.z(StringsKt.z(StringsKt.z(str, "\\", "\\\\", false, 4, (Object) null), "%", "\\%", false, 4, (Object) null), "_", "\\_", false, 4, (Object) null);
    }

    public static final FileListing listFolder(File file) {
        Intrinsics.g(file, "folder");
        // listFiles returns null when the path is not a readable directory. That case becomes an
        // empty listing instead of an error.
        File[] listFiles = file.listFiles();
        List visible;
        if (listFiles != null) {
            visible = new ArrayList();
            for (File child : listFiles) {
                // Hidden children are dropped before the split, so neither the folder list nor the
                // file list shows them.
                if (!child.isHidden()) {
                    visible.add(child);
                }
            }
        } else {
            visible = null;
        }
        if (visible == null) {
            visible = CollectionsKt.m();
        }
        ArrayList arrayList = new ArrayList();
        // The two passes keep the order listFiles produced, which is not sorted. An entry that is
        // neither a directory nor a regular file is dropped from both lists.
        for (Object obj : visible) {
            if (((File) obj).isDirectory()) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : visible) {
            if (((File) obj2).isFile()) {
                arrayList2.add(obj2);
            }
        }
        // The first argument is the directories and the second is the files.
        return new FileListing(arrayList, arrayList2);
    }

    private static final String getMimeType(File file) {
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowercaseExtension(file));
        // An unknown or missing extension falls back to the generic binary type. The intents then
        // still carry a MIME type, and receivers may treat it as opaque data.
        return mimeTypeFromExtension == null ? "application/octet-stream" : mimeTypeFromExtension;
    }

    /**
     * Returns true only when an activity was started. A false result has already shown a toast
     * explaining why.
     */
    public static final boolean openFile(Context context, File file) {
        Intrinsics.g(context, "context");
        Intrinsics.g(file, "file");
        return launchFileIntent(context, file, new Function2() {
            @Override
            public final Object invoke(Object p1, Object p2) {
                return FileUtils.buildViewIntent((Uri) p1, (String) p2);
            }
        });
    }

    private static final Intent buildViewIntent(Uri uri, String str) {
        Intrinsics.g(uri, "uri");
        Intrinsics.g(str, "mime");
        // This intent carries no grant flag itself. launchFileIntent adds the read-grant and
        // new-task flags to it.
        Intent data = new Intent("android.intent.action.VIEW").setDataAndType(uri, str);
        Intrinsics.f(data, "setDataAndType(...)");
        return data;
    }

    private static final boolean openFileWithChooser(final Context context, File file) {
        return launchFileIntent(context, file, new Function2() {
            @Override
            public final Object invoke(Object p1, Object p2) {
                return FileUtils.buildOpenWithIntent(context, (Uri) p1, (String) p2);
            }
        });
    }

    private static final Intent buildOpenWithIntent(Context context, Uri uri, String str) {
        Intrinsics.g(uri, "uri");
        Intrinsics.g(str, "mime");
        // The read grant goes on the inner VIEW intent as well as on the chooser, so the app the
        // user picks keeps read access to the URI.
        Intent addFlags = new Intent("android.intent.action.VIEW").setDataAndType(uri, str).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser is titled with openWithTitle. Unlike openFile, the user is asked to choose
        // an app each time.
        Intent createChooser = Intent.createChooser(addFlags, context.getString(ResourceIds3.openWithTitle));
        Intrinsics.f(createChooser, "createChooser(...)");
        return createChooser;
    }

    private static final Drawable fileDrawable(final File file) {
        String mimeType = getMimeType(file);
        Drawable fileIcon = FileIcons.fileIcon(mimeType, lowercaseExtension(file));
        Function1 function1 = null;
        // The "image/" and "video/" tests on the MIME type choose the loader. Every other type
        // skips the cache and returns the plain type icon.
        if (StringsKt.F(mimeType, "image/", false, 2, (Object) null)) {
            function1 = new Function1() {
                @Override
                public final Object invoke(Object p1) {
                    return FileUtils.imageThumbnail((File) p1);
                }
            };
        } else if (StringsKt.F(mimeType, "video/", false, 2, (Object) null)) {
            function1 = new Function1() {
                @Override
                public final Object invoke(Object p1) {
                    return FileUtils.videoThumbnail((File) p1);
                }
            };
        }
        if (function1 == null) {
            return fileIcon;
        }
        final Function1 thumbnailLoader = function1;
        // The cache key joins the path and lastModified. For example, "file:/sdcard/a.jpg:12345"
        // changes when the file is rewritten, so a stale thumbnail is not reused. The loader is
        // wrapped in a Function0, so no decoding happens here.
        return new CachedImageDrawable("file:" + file.getPath() + ':' + file.lastModified(), fileIcon, false, new Function0() {
            @Override
            public final Object invoke() {
                return FileUtils.loadThumbnail(thumbnailLoader, file);
            }
        });
    }

    private static final Bitmap imageThumbnail(File file) {
        try {
            Intrinsics.g(file, "it");
            // createImageThumbnail declares IOException. rethrow passes it on unchanged without
            // this method declaring it, so callers see the original exception.
            return ThumbnailUtils.createImageThumbnail(file, thumbnailSize, null);
        } catch (Throwable th) {
            // rethrow never returns. The throw is there only so the compiler accepts that the
            // method ends here.
            throw rethrow(th);
        }
    }

    private static final Bitmap videoThumbnail(File file) {
        try {
            Intrinsics.g(file, "it");
            return ThumbnailUtils.createVideoThumbnail(file, thumbnailSize, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static final Bitmap loadThumbnail(Function1 function1, File file) {
        return (Bitmap) function1.b(file);
    }

    /**
     * Asks MediaStore for twice the wanted count, newest first, and then keeps only regular files.
     * Rows that are stale or point at directories still leave enough to fill the list. For
     * example, a count of 12 queries 24 rows.
     */
    public static final List<File> getRecentFiles(Context context, int i) {
        Intrinsics.g(context, "context");
        List queryMediaFiles = queryMediaFiles(context, getStorageRoot(), null, true, i * 2);
        ArrayList arrayList = new ArrayList();
        for (Object obj : queryMediaFiles) {
            if (((File) obj).isFile()) {
                arrayList.add(obj);
            }
        }
        return CollectionsKt.y0(arrayList, i);
    }

    public static List getRecentFiles$default(Context context, int i, int i2, Object obj) {
        // Bit value 2 is the mask bit for the second parameter, so a caller omitting the count
        // gets 12.
        if ((i2 & 2) != 0) {
            i = 12;
        }
        return getRecentFiles(context, i);
    }

    private static final boolean shareFile(Context context, final File file) {
        return launchFileIntent(context, file, new Function2() {
            @Override
            public final Object invoke(Object p1, Object p2) {
                return FileUtils.buildShareIntent(file, (Uri) p1, (String) p2);
            }
        });
    }

    private static final Intent buildShareIntent(File file, Uri uri, String str) {
        Intrinsics.g(uri, "uri");
        Intrinsics.g(str, "mime");
        // The URI goes in EXTRA_STREAM and the type comes from the file's MIME type.
        Intent addFlags = new Intent("android.intent.action.SEND").setType(str).putExtra("android.intent.extra.STREAM", uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intrinsics.f(addFlags, "addFlags(...)");
        // The read-grant flag covers the intent's data and ClipData URIs, not extras. Putting the
        // stream URI in ClipData lets the grant reach the receiving app.
        addFlags.setClipData(ClipData.newRawUri(file.getName(), uri));
        // A null title gives the chooser with no custom heading.
        Intent createChooser = Intent.createChooser(addFlags, null);
        Intrinsics.f(createChooser, "createChooser(...)");
        return createChooser;
    }

    private static final boolean launchFileIntent(Context context, File file, Function2 intentFactory) {
        // Folders and missing paths are rejected before any URI is built, with the notAFile toast
        // naming the file.
        if (!file.isFile()) {
            Toast.makeText(context, context.getString(ResourceIds3.notAFile, file.getName()), Toast.LENGTH_SHORT).show();
            return false;
        }
        try {
            // NEW_TASK allows starting from a non-Activity context. The flags go on the intent the
            // factory returns, which is the chooser for the open-with and share paths.
            context.startActivity(((Intent) intentFactory.o(getFileUri(context, file), getMimeType(file))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
            return true;
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(context, context.getString(ResourceIds3.noAppForFile, file.getName()), Toast.LENGTH_SHORT).show();
            return false;
        } catch (IllegalArgumentException unused2) {
            Toast.makeText(context, context.getString(ResourceIds3.fileNotShareable, file.getName()), Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    public static final void showFileCard(final File file, final l_2 function1, final a_2 callback, Composer composer, final int i) {
        int i2 = i;
        composer = composer.s(365339812);
        // i2 packs three bits for each parameter: file in bits 0–2, function1 in bits 3–5 and
        // callback in bits 6–8. The masks 6, 48 and 384 test whether the caller already supplied a
        // state for that slot. Only when it did not is the slot filled here, with 4, 32 or 256 for
        // changed and 2, 16 or 128 otherwise.
        if ((i & 6) == 0) {
            i2 = (composer.l(file) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.l(function1) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.l(callback) ? 256 : 128;
        }
        // 147 is 1+2+16+128, so (i2 & 147) == 146 holds only when the low bit is clear and each of
        // the three slots carries the unchanged value 2, 16 or 128. Only then is the body skipped.
        if ((i2 & 147) == 146 && composer.v()) {
            composer.C();
        } else {
            if (ComposerKt.N()) {
                ComposerKt.W(365339812, i2, -1, "com.example.launcher.FileCard (Files.kt:238)");
            }
            final Context context = (Context) composer.w(AndroidCompositionLocals_androidKt.g());
            // A single theme colour f is captured by all four row icons, and each icon's draw
            // lambda is rebuilt when f changes.
            final long f = MaterialTheme.a.a(composer, MaterialTheme.b).F();
            // MINUTE_IN_MILLIS sets the smallest unit, so a file changed seconds ago shows as
            // minutes rather than seconds.
            CharSequence relativeTime = DateUtils.getRelativeTimeSpanString(file.lastModified(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
            // The note reads as size, then " · ", then relative time, for example "1.2 MB · 5 min.
            // ago". It is computed on every composition.
            AppCardKt.CardNote(Formatter.formatShortFileSize(context, file.length()) + " · " + relativeTime, composer, 0);
            String openLabel = StringResources_androidKt.b(ResourceIds3.openLabel, composer, 0);
            composer.X(-1746271574);
            // 896 extracts callback's three bits, and 256 is the value marking it as changed. The
            // stored click lambda is replaced when the context, the file or the callback differs.
            boolean openChanged = composer.l(context) | composer.l(file) | ((i2 & 896) == 256);
            Object openClick = composer.g();
            if (openChanged || openClick == Composer.a.a()) {
                openClick = new Function0() {
                    @Override
                    public final Object invoke() {
                        return FileUtils.onOpenClick(context, file, callback);
                    }
                };
                composer.O(openClick);
            }
            Function0 onOpen = (Function0) openClick;
            composer.N();
            ComposableLambda openIcon = (ComposableLambda) ComposableLambdaKt.d(-1372521847, true, new Function3() {
                public final void drawRowContent(f_2 rowScope, Composer composer2, int i3) {
                    Intrinsics.g(rowScope, "$this$CardRow");
                    // The same skip test as the outer one, for this lambda's own flags: 17 is the
                    // low bit plus the one slot, and 16 means nothing changed.
                    if (((i3 & 17) == 16) && composer2.v()) {
                        composer2.C();
                        return;
                    }
                    if (ComposerKt.N()) {
                        ComposerKt.W(-1372521847, i3, -1, "com.example.launcher.FileCard.<anonymous> (Files.kt:246)");
                    }
                    // The icon canvas takes the row's size from the modifier helper. Drawing
                    // itself happens in drawOpenRowIcon with the captured colour.
                    Modifier modifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
                    composer2.X(5004770);
                    boolean colorChanged = composer2.j(f);
                    final long j = f;
                    Object onDraw = composer2.g();
                    if (colorChanged || onDraw == Composer.a.a()) {
                        onDraw = new Function1() {
                            @Override
                            public final Object invoke(Object p1) {
                                return FileUtils.drawOpenRowIcon(j, (DrawScope) p1);
                            }
                        };
                        composer2.O(onDraw);
                    }
                    Function1 drawFunction = (Function1) onDraw;
                    composer2.N();
                    CanvasKt.b(modifier, drawFunction, composer2, 6);
                    if (ComposerKt.N()) {
                        ComposerKt.V();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    drawRowContent((f_2) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.a;
                }
            }, composer, 54);
            AppCardKt.CardRow(openLabel, onOpen, null, openIcon, null, composer, 3072, 20);
            String openWithLabel = StringResources_androidKt.b(ResourceIds3.openWithLabel, composer, 0);
            composer.X(-1746271574);
            boolean openWithChanged = composer.l(context) | composer.l(file) | ((i2 & 896) == 256);
            Object openWithClick = composer.g();
            if (openWithChanged || openWithClick == Composer.a.a()) {
                openWithClick = new Function0() {
                    @Override
                    public final Object invoke() {
                        return FileUtils.onOpenWithClick(context, file, callback);
                    }
                };
                composer.O(openWithClick);
            }
            Function0 onOpenWith = (Function0) openWithClick;
            composer.N();
            // Same pattern as the Open row, with the open-with action and the 2×2 grid icon.
            AppCardKt.CardRow(openWithLabel, onOpenWith, null, (Function3) ComposableLambdaKt.d(-1492894912, true, new Function3() {
                public final void drawRowContent(f_2 rowScope, Composer composer2, int i3) {
                    Intrinsics.g(rowScope, "$this$CardRow");
                    if (((i3 & 17) == 16) && composer2.v()) {
                        composer2.C();
                        return;
                    }
                    if (ComposerKt.N()) {
                        ComposerKt.W(-1492894912, i3, -1, "com.example.launcher.FileCard.<anonymous> (Files.kt:251)");
                    }
                    Modifier modifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
                    composer2.X(5004770);
                    boolean colorChanged = composer2.j(f);
                    final long j = f;
                    Object onDraw = composer2.g();
                    if (colorChanged || onDraw == Composer.a.a()) {
                        onDraw = new Function1() {
                            @Override
                            public final Object invoke(Object p1) {
                                return FileUtils.drawOpenWithRowIcon(j, (DrawScope) p1);
                            }
                        };
                        composer2.O(onDraw);
                    }
                    Function1 drawFunction = (Function1) onDraw;
                    composer2.N();
                    CanvasKt.b(modifier, drawFunction, composer2, 6);
                    if (ComposerKt.N()) {
                        ComposerKt.V();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    drawRowContent((f_2) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.a;
                }
            }, composer, 54), null, composer, 3072, 20);
            String shareLabel = StringResources_androidKt.b(ResourceIds3.shareLabel, composer, 0);
            composer.X(-1746271574);
            boolean shareChanged = composer.l(context) | composer.l(file) | ((i2 & 896) == 256);
            Object shareClick = composer.g();
            if (shareChanged || shareClick == Composer.a.a()) {
                shareClick = new Function0() {
                    @Override
                    public final Object invoke() {
                        return FileUtils.onShareClick(context, file, callback);
                    }
                };
                composer.O(shareClick);
            }
            Function0 onShare = (Function0) shareClick;
            composer.N();
            // Same pattern again, with the share action and the share icon.
            AppCardKt.CardRow(shareLabel, onShare, null, (Function3) ComposableLambdaKt.d(1592830145, true, new Function3() {
                public final void drawRowContent(f_2 rowScope, Composer composer2, int i3) {
                    Intrinsics.g(rowScope, "$this$CardRow");
                    if (((i3 & 17) == 16) && composer2.v()) {
                        composer2.C();
                        return;
                    }
                    if (ComposerKt.N()) {
                        ComposerKt.W(1592830145, i3, -1, "com.example.launcher.FileCard.<anonymous> (Files.kt:256)");
                    }
                    Modifier modifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
                    composer2.X(5004770);
                    boolean colorChanged = composer2.j(f);
                    final long j = f;
                    Object onDraw = composer2.g();
                    if (colorChanged || onDraw == Composer.a.a()) {
                        onDraw = new Function1() {
                            @Override
                            public final Object invoke(Object p1) {
                                return FileUtils.drawShareRowIcon(j, (DrawScope) p1);
                            }
                        };
                        composer2.O(onDraw);
                    }
                    Function1 drawFunction = (Function1) onDraw;
                    composer2.N();
                    CanvasKt.b(modifier, drawFunction, composer2, 6);
                    if (ComposerKt.N()) {
                        ComposerKt.V();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    drawRowContent((f_2) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.a;
                }
            }, composer, 54), null, composer, 3072, 20);
            // getParentFile is null for a path with no parent component. In that case the
            // show-in-folder row is not shown at all.
            final File parentFile = file.getParentFile();
            if (parentFile != null) {
                String showInFolderLabel = StringResources_androidKt.b(ResourceIds3.showInFolderLabel, composer, 0);
                // The row's subtitle is the breadcrumb of the containing folder.
                String breadcrumb = getBreadcrumb(parentFile);
                composer.X(-1633490746);
                // (i2 & 112) == 32 is function1's changed marker in bits 3–5. This lambda depends
                // only on that and on the parent folder, not on the context or callback.
                boolean folderChanged = composer.l(parentFile) | ((i2 & 112) == 32);
                Object folderClick = composer.g();
                if (folderChanged || folderClick == Composer.a.a()) {
                    folderClick = new Function0() {
                        @Override
                        public final Object invoke() {
                            return FileUtils.onShowInFolderClick(function1, parentFile);
                        }
                    };
                    composer.O(folderClick);
                }
                Function0 onShowInFolder = (Function0) folderClick;
                composer.N();
                AppCardKt.CardRow(showInFolderLabel, onShowInFolder, breadcrumb, (Function3) ComposableLambdaKt.d(-347836788, true, new Function3() {
                    public final void drawRowContent(f_2 rowScope, Composer composer2, int i3) {
                        Intrinsics.g(rowScope, "$this$CardRow");
                        if (((i3 & 17) == 16) && composer2.v()) {
                            composer2.C();
                            return;
                        }
                        if (ComposerKt.N()) {
                            ComposerKt.W(-347836788, i3, -1, "com.example.launcher.FileCard.<anonymous>.<anonymous> (Files.kt:263)");
                        }
                        Modifier modifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
                        composer2.X(5004770);
                        boolean colorChanged = composer2.j(f);
                        final long j = f;
                        Object onDraw = composer2.g();
                        if (colorChanged || onDraw == Composer.a.a()) {
                            onDraw = new Function1() {
                                @Override
                                public final Object invoke(Object p1) {
                                    return FileUtils.drawFolderRowIcon(j, (DrawScope) p1);
                                }
                            };
                            composer2.O(onDraw);
                        }
                        Function1 drawFunction = (Function1) onDraw;
                        composer2.N();
                        CanvasKt.b(modifier, drawFunction, composer2, 6);
                        if (ComposerKt.N()) {
                            ComposerKt.V();
                        }
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        drawRowContent((f_2) obj, (Composer) obj2, ((Number) obj3).intValue());
                        return Unit.a;
                    }
                }, composer, 54), null, composer, 3072, 16);
            }
            if (ComposerKt.N()) {
                ComposerKt.V();
            }
        }
        // When a recompose scope exists, it is given a lambda that re-runs showFileCard with the
        // same arguments. That lets this card recompose on its own.
        ScopeUpdateScope updateScope = composer.z();
        if (updateScope == null) {
            return;
        }
        updateScope.a(new Function2() {
            @Override
            public final Object invoke(Object p1, Object p2) {
                return FileUtils.restartFileCard(file, function1, callback, i, (Composer) p1, ((Number) p2).intValue());
            }
        });
    }

    /**
     * Each of the four row-icon callbacks adapts a Canvas draw lambda to a public icon helper and
     * returns Unit, as the draw lambda type expects.
     */
    private static final Unit drawOpenRowIcon(long j, DrawScope drawScope) {
        Intrinsics.g(drawScope, "$this$Canvas");
        drawExternalLinkIcon(drawScope, j);
        return Unit.a;
    }

    private static final Unit drawOpenWithRowIcon(long j, DrawScope drawScope) {
        Intrinsics.g(drawScope, "$this$Canvas");
        drawGrid2x2Icon(drawScope, j);
        return Unit.a;
    }

    private static final Unit drawShareRowIcon(long j, DrawScope drawScope) {
        Intrinsics.g(drawScope, "$this$Canvas");
        drawShareIcon(drawScope, j);
        return Unit.a;
    }

    private static final Unit drawFolderRowIcon(long j, DrawScope drawScope) {
        Intrinsics.g(drawScope, "$this$Canvas");
        drawFolderIcon(drawScope, j);
        return Unit.a;
    }

    /**
     * The callback runs only after an activity was actually started. A rejected file, a missing
     * app or a path FileProvider does not expose leaves it uncalled.
     */
    private static final Unit onOpenClick(Context context, File file, a_2 callback) {
        if (openFile(context, file)) {
            callback.a();
        }
        return Unit.a;
    }

    private static final Unit onOpenWithClick(Context context, File file, a_2 callback) {
        if (openFileWithChooser(context, file)) {
            callback.a();
        }
        return Unit.a;
    }

    private static final Unit onShareClick(Context context, File file, a_2 callback) {
        if (shareFile(context, file)) {
            callback.a();
        }
        return Unit.a;
    }

    /**
     * Passes the containing folder, not the file, to the navigation function the card was given.
     */
    private static final Unit onShowInFolderClick(l_2 function1, File file) {
        function1.b(file);
        return Unit.a;
    }

    private static final Unit restartFileCard(File file, l_2 function1, a_2 callback, int i, Composer composer, int i2) {
        // The low bit is set on the stored flags before the call, so a restart runs with that bit
        // set. The skip test above then does not skip, and the body runs again.
        showFileCard(file, function1, callback, composer, RecomposeScopeImplKt.a(i | 1));
        return Unit.a;
    }

    /**
     * Public entry point that forwards unchanged to showFileCard.
     */
    public static final void fileCard(File file, l_2 function1, a_2 callback, Composer composer, int i) {
        showFileCard(file, function1, callback, composer, i);
    }

    public static final void drawFolderIcon(DrawScope drawScope, long j) {
        drawFolderGlyph(drawScope, j);
    }

    public static final void drawExternalLinkIcon(DrawScope drawScope, long j) {
        drawExternalLinkGlyph(drawScope, j);
    }

    public static final void drawGrid2x2Icon(DrawScope drawScope, long j) {
        drawGrid2x2Glyph(drawScope, j);
    }

    public static final void drawShareIcon(DrawScope drawScope, long j) {
        drawShareGlyph(drawScope, j);
    }

    /**
     * Public wrapper so callers outside this class get the icon or the deferred thumbnail
     * drawable.
     */
    public static final Drawable getFileDrawable(File file) {
        return fileDrawable(file);
    }

    public static final void requestAllFilesAccess(Context context) {
        Object result;
        Intrinsics.g(context, "context");
        // The "package:" URI points the settings screen at this app's own entry.
        Uri parse = Uri.parse("package:" + context.getPackageName());
        try {
            Result.Companion companion = Result.p;
            // NEW_TASK lets this start from any Context, not only an Activity.
            context.startActivity(new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", parse).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            result = Result.b(Unit.a);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.p;
            result = Result.b(ResultKt.a(th));
        }
        // Falls back to the general settings screen when the per-app screen cannot be opened.
        if (Result.d(result) != null) {
            try {
                // The general screen lists all apps. If it cannot be opened either, the failure is
                // captured and dropped, and the method returns normally with nothing shown.
                context.startActivity(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                Result.b(Unit.a);
            } catch (Throwable th2) {
                Result.Companion companion3 = Result.p;
                Result.b(ResultKt.a(th2));
            }
        }
    }

    private static final Uri getFileUri(Context context, File file) {
        // The authority is the package name plus ".files" and must match the FileProvider declared
        // for this app. A file outside its configured paths throws IllegalArgumentException, which
        // launchFileIntent reports with a toast.
        Uri uri = FileProvider.h(context, context.getPackageName() + ".files", file);
        Intrinsics.f(uri, "getUriForFile(...)");
        return uri;
    }

    private static final void drawFolderGlyph(DrawScope drawScope, long j) {
        IconPainter.drawLucideIcon$default(drawScope, IconSet.Folder, j, 0.8f, 0.0f, null, 0L, 56, null);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // as is.
        throw (T) thrown;
    }
}
