/*
 * Defines five fixed home-screen templates, draws a small preview of any of them in Compose, and
 * lays a chosen template out as real canvas items. Each template pairs a dock list and a grid list
 * of cell keys with an optional clock header and a colour. layoutTemplate calls pickApps twice
 * with one shared set of taken package names, so the dock claims its apps first and the grid can
 * never repeat them. Role keys become a package name through each role's resolver, and grid keys
 * pull in untaken apps of one category, sorted by label. resolvePackageName and
 * resolveMainPackageName find the app that handles an intent through PackageManager.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.CornerRadius;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

public abstract class TemplatesKt {
    /**
     * Built once in the static block; getTemplates hands it out and findTemplateByName searches it
     * in list order.
     */
    private static final List<Page> templates;

    static {
        // Each template is built the same way: a list of eight DefaultApp roles is mapped, in
        // order, to RoleCellKey dock cells. That order is the order pickApps tries them, and so
        // the left-to-right order of the dock after layout.
        List<DefaultApp> classicDockApps = CollectionsKt.listOf(new DefaultApp[]{DefaultApp.Dialer, DefaultApp.Messages, DefaultApp.Browser, DefaultApp.Camera, DefaultApp.Contacts, DefaultApp.Clock, DefaultApp.Gallery, DefaultApp.Maps});
        ArrayList classicDock = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(classicDockApps, 10));
        for (DefaultApp app : classicDockApps) {
            classicDock.add(new CellKey.RoleCellKey(app));
        }
        List<DefaultApp> classicGridApps = CollectionsKt.listOf(new DefaultApp[]{DefaultApp.Maps, DefaultApp.Gallery, DefaultApp.Calendar, DefaultApp.Email, DefaultApp.Music, DefaultApp.Store, DefaultApp.Files, DefaultApp.Settings});
        ArrayList classicGrid = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(classicGridApps, 10));
        for (DefaultApp app : classicGridApps) {
            classicGrid.add(new CellKey.RoleCellKey(app));
        }
        // Classic's grid holds only role keys, and each resolves to at most one app. So its grid
        // has at most eight apps, and fewer where a role resolves to nothing or to a package the
        // dock already took.
        Page classic = new Page("classic", StringResources.templateClassic, TemplateTheme.Halo, classicDock, new LookConfig(ClockStyle.Digital, true, 1.0f), classicGrid, null, 64, null);

        List<DefaultApp> minimalDockApps = CollectionsKt.listOf(new DefaultApp[]{DefaultApp.Dialer, DefaultApp.Messages, DefaultApp.Browser, DefaultApp.Camera, DefaultApp.Gallery, DefaultApp.Maps, DefaultApp.Music, DefaultApp.Settings});
        ArrayList minimalDock = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(minimalDockApps, 10));
        for (DefaultApp app : minimalDockApps) {
            minimalDock.add(new CellKey.RoleCellKey(app));
        }
        Page minimal = new Page("minimal", StringResources.templateMinimal, TemplateTheme.Veil, minimalDock, new LookConfig(ClockStyle.Digital, true, 1.5f), null, null, 96, null);

        List<DefaultApp> gamesDockApps = CollectionsKt.listOf(new DefaultApp[]{DefaultApp.Dialer, DefaultApp.Messages, DefaultApp.Browser, DefaultApp.Store, DefaultApp.Camera, DefaultApp.Music, DefaultApp.Gallery, DefaultApp.Settings});
        ArrayList gamesDock = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(gamesDockApps, 10));
        for (DefaultApp app : gamesDockApps) {
            gamesDock.add(new CellKey.RoleCellKey(app));
        }
        // Games fills its grid only with category keys. pickApps reads each key's getRow() as the
        // wanted app category and its getColumn() as how many apps to take.
        Page games = new Page("games", StringResources.templateGames, TemplateTheme.Veil, gamesDock, new LookConfig(ClockStyle.Digital, false, 0.8f), CollectionsKt.listOf(new CellKey.GridCellKey[]{new CellKey.GridCellKey(0, 12), new CellKey.GridCellKey(2, 2), new CellKey.GridCellKey(4, 2)}), new FixedShade(ColorKt.Color(4289956095L), null));

        List<DefaultApp> workDockApps = CollectionsKt.listOf(new DefaultApp[]{DefaultApp.Dialer, DefaultApp.Messages, DefaultApp.Email, DefaultApp.Calendar, DefaultApp.Camera, DefaultApp.Clock, DefaultApp.Settings, DefaultApp.Gallery});
        ArrayList workDock = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(workDockApps, 10));
        for (DefaultApp app : workDockApps) {
            workDock.add(new CellKey.RoleCellKey(app));
        }
        // Work mixes one category key with role keys. Keys are handled in list order, so the
        // category key's apps take cells and claim packages before the role keys after it.
        Page work = new Page("work", StringResources.templateWork, TemplateTheme.Halo, workDock, new LookConfig(ClockStyle.Digital, true, 1.0f), CollectionsKt.listOf(new CellKey[]{new CellKey.GridCellKey(7, 8), new CellKey.RoleCellKey(DefaultApp.Files), new CellKey.RoleCellKey(DefaultApp.Contacts), new CellKey.RoleCellKey(DefaultApp.Maps), new CellKey.RoleCellKey(DefaultApp.Browser)}), new FixedShade(ColorKt.Color(4287679225L), null));

        List<DefaultApp> mediaDockApps = CollectionsKt.listOf(new DefaultApp[]{DefaultApp.Dialer, DefaultApp.Messages, DefaultApp.Camera, DefaultApp.Gallery, DefaultApp.Browser, DefaultApp.Store, DefaultApp.Settings, DefaultApp.Clock});
        ArrayList mediaDock = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mediaDockApps, 10));
        for (DefaultApp app : mediaDockApps) {
            mediaDock.add(new CellKey.RoleCellKey(app));
        }
        Page media = new Page("media", StringResources.templateMedia, TemplateTheme.Veil, mediaDock, new LookConfig(ClockStyle.Analog, true, 0.9f), CollectionsKt.listOf(new CellKey[]{new CellKey.RoleCellKey(DefaultApp.Music), new CellKey.GridCellKey(1, 4), new CellKey.GridCellKey(2, 4), new CellKey.GridCellKey(3, 4)}), new FixedShade(ColorKt.Color(4294945681L), null));

        // This order is the order getTemplates returns.
        templates = CollectionsKt.listOf(new Page[]{classic, minimal, games, work, media});
    }

    /**
     * Composable that draws the preview for page, filling all available space, or a plus sign when
     * page is null. The accent colour is the page's background colour, falling back to the theme's
     * primary colour. The grey comes from TemplateMetrics.pictureGrey.
     */
    public static final void TemplatePicture(final Page page, Composer composer, final int i) {
        int i2;
        Composer composer2;
        Composer composerStartRestartGroup = composer.startRestartGroup(541154467);
        // Bits 1 and 2 of i carry whether the caller already knows page changed. When they are
        // clear, the composer is asked instead, which sets 4 for changed and 2 for unchanged.
        if ((i & 6) == 0) {
            i2 = i | (composerStartRestartGroup.changed(page) ? 4 : 2);
        } else {
            i2 = i;
        }
        // When the dirty bits show no change, no forced rerun, and the composer allows skipping,
        // the body is skipped and the last drawing is kept.
        if ((i2 & 3) == 2 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
            composer2 = composerStartRestartGroup;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(541154467, i2, -1, "com.example.launcher.TemplatePicture (Templates.kt:283)");
            }
            ColorSource templateBackground = page != null ? page.getBackground() : null;
            Color background = templateBackground != null ? Color.box(templateBackground.getColor()) : null;
            composerStartRestartGroup.startReplaceableGroup(358402533);
            // The replaceable group wraps the theme read, which only happens when the page has no
            // background colour.
            final long value = background == null ? MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable).getPrimary() : background.unbox();
            composerStartRestartGroup.endReplaceableGroup();
            final long puppyKing = TemplateMetrics.pictureGrey((U.m_2) composerStartRestartGroup, 0);
            Composer composer3 = composerStartRestartGroup;
            Modifier modifier = SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null);
            composer3.startReplaceableGroup(-1746271574);
            // The non-short-circuit | makes every changed() call run each time, so the composer's
            // stored copies of all three captured values stay current.
            boolean changed = composer3.changed(page) | composer3.changed(puppyKing) | composer3.changed(value);
            Object onDraw = composer3.rememberedValue();
            // The draw lambda is remembered and only rebuilt when the template or a colour changes.
            if (changed || onDraw == Composer.Companion.getEmpty()) {
                Function1 draw = obj -> drawPreview(page, puppyKing, value, (DrawScope) obj);
                composer3.updateRememberedValue(draw);
                onDraw = draw;
            }
            Function1 drawLambda = (Function1) onDraw;
            composer3.endReplaceableGroup();
            CanvasKt.Canvas(modifier, drawLambda, composer3, 6);
            composer2 = composer3;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                composer2 = composer3;
            }
        }
        // Registers a restart lambda so Compose can rerun just this function with the same page.
        ScopeUpdateScope scopeEndRestartGroup = composer2.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope((obj, obj2) -> restartTemplatePicture(page, i, (Composer) obj, (Integer) obj2));
        }
    }

    /**
     * Canvas draw callback; it passes the grey as j and the accent as j2 to TemplatePicture2.
     */
    public static Unit drawPreview(Page page, long j, long j2, DrawScope drawScope) {
        return TemplatePicture2(page, j, j2, drawScope);
    }

    /**
     * Restart callback; it forwards the page and the original flags to TemplatePicture3.
     */
    public static Unit restartTemplatePicture(Page page, int i, Composer composer, int i2) {
        return TemplatePicture3(page, i, composer, i2);
    }

    // Offsets, sizes and corner radii are packed as two floats: x in the high 32 bits, y in the low 32 bits.
    private static final Unit TemplatePicture2(Page page, long j, long j2, DrawScope drawScope) {
        // j is the grey used for most shapes and j2 is the accent. The width and height come from
        // the canvas size.
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float fIntBitsToFloat = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
        // Icon size is 14% of the width and its corner radius is 30% of that. On a 100-pixel-wide
        // canvas, icons are 14 by 14 with 4.2 corners.
        float f = fIntBitsToFloat * 0.14f;
        float radius = 0.3f * f;
        long jCornerRadius = CornerRadius.pack(((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 4294967295L));
        if (page == null) {
            // No template: draw a plus sign.
            float f2 = fIntBitsToFloat * 0.12f;
            float f3 = 2;
            float f4 = fIntBitsToFloat / f3;
            float f5 = fIntBitsToFloat2 / f3;
            // Each plus arm reaches 12% of the width either side of the centre, drawn with a round
            // stroke 3% of the width wide. On a 200 by 300 canvas the horizontal arm runs from x
            // 76 to 124 at y 150, with stroke 6.
            long start = Offset.pack(((long) Float.floatToRawIntBits(f4 - f2) << 32) | (Float.floatToRawIntBits(f5) & 4294967295L));
            long end = Offset.pack(((long) Float.floatToRawIntBits(f4 + f2) << 32) | (Float.floatToRawIntBits(f5) & 4294967295L));
            float f6 = fIntBitsToFloat * 0.03f;
            StrokeCap.Companion companion = StrokeCap.Companion;
            DrawScope.drawLine$default(drawScope, j, start, end, f6, companion.getRound(), null, 0.0f, null, 0, 480, null);
            DrawScope.drawLine$default(drawScope, j, Offset.pack(((long) Float.floatToRawIntBits(f4) << 32) | (Float.floatToRawIntBits(f5 - f2) & 4294967295L)), Offset.pack(((long) Float.floatToRawIntBits(f4) << 32) | (Float.floatToRawIntBits(f5 + f2) & 4294967295L)), f6, companion.getRound(), null, 0.0f, null, 0, 480, null);
        } else {
            // f7 is the running top edge of the next thing drawn, starting 10% down the height.
            float f7 = fIntBitsToFloat2 * 0.1f;
            LookConfig look = page.getHeader();
            if (look != null) {
                // The header bar is 7% of the height tall and 42% of the width wide, both times
                // the clock scale, and centred across. It has fully round ends (radius half its
                // height) and is drawn in the accent. At 200 by 300 with scale 1.5 it is 126 by
                // 31.5, starting at x 37.
                float f8 = 0.07f * fIntBitsToFloat2 * look.getScale();
                float f9 = 0.42f * fIntBitsToFloat * look.getScale();
                float f11 = 2;
                long jPack = Offset.pack(((long) Float.floatToRawIntBits((fIntBitsToFloat - f9) / f11) << 32) | (Float.floatToRawIntBits(f7) & 4294967295L));
                long barSize = Size.pack(((long) Float.floatToRawIntBits(f9) << 32) | (Float.floatToRawIntBits(f8) & 4294967295L));
                float f10 = f8 / f11;
                long jCornerRadius2 = CornerRadius.pack(((long) Float.floatToRawIntBits(f10) << 32) | (Float.floatToRawIntBits(f10) & 4294967295L));
                DrawScope.drawRoundRect$default(drawScope, j2, jPack, barSize, jCornerRadius2, null, 0.0f, null, 0, 240, null);
                // When enabled, a thinner grey bar sits 1.3 bar heights below the top of the
                // first. It is 60% as wide and 35% as tall.
                if (look.getEnabled()) {
                    float f12 = f9 * 0.6f;
                    long x = Float.floatToRawIntBits((fIntBitsToFloat - f12) / f11);
                    DrawScope.drawRoundRect$default(drawScope, j, Offset.pack((Float.floatToRawIntBits(f7 + (1.3f * f8)) & 4294967295L) | (x << 32)), Size.pack(((long) Float.floatToRawIntBits(f12) << 32) | (Float.floatToRawIntBits(0.35f * f8) & 4294967295L)), CornerRadius.pack(((long) Float.floatToRawIntBits(f8) << 32) | (Float.floatToRawIntBits(f8) & 4294967295L)), null, 0.0f, null, 0, 240, null);
                }
                // The grid starts 2.2 bar heights lower, leaving room below both bars.
                f7 += f8 * 2.2f;
            }
            // The column pitch is the width divided by the shared geometry's column count. Each
            // cell's icon is centred in its column, and rows are spaced by the same pitch.
            int columns = ShadowGeometry.instance.getStyle().getColumns();
            float f13 = fIntBitsToFloat / columns;
            // Counts preview cells: a grid key adds its getColumn() count, and any other key adds
            // one. This mirrors how many apps pickApps could place for that grid.
            Iterator<CellKey> it = page.getGrid().iterator();
            int i = 0;
            while (it.hasNext()) {
                CellKey next = it.next();
                if (next instanceof CellKey.GridCellKey) {
                    i += ((CellKey.GridCellKey) next).getColumn();
                } else {
                    i++;
                }
            }
            // At most three rows of grid cells are previewed.
            int iCoerceAtMost = RangesKt.coerceAtMost(i, columns * 3);
            // Cells fill row by row. With 4 columns, cell 5 is column 1 of row 1.
            for (int i1 = 0; i1 < iCoerceAtMost; i1++) {
                int i2 = i1 % columns;
                int i3 = i1 / columns;
                long x = Float.floatToRawIntBits(((i2 + 0.5f) * f13) - (f / 2));
                DrawScope.drawRoundRect$default(drawScope, j, Offset.pack((Float.floatToRawIntBits(f7 + (i3 * f13)) & 4294967295L) | (x << 32)), Size.pack(((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f) & 4294967295L)), jCornerRadius, null, 0.0f, null, 0, 240, null);
            }
            // The dock shows one row of at most columns icons, centred at 86% of the height, with
            // the first icon in the accent. (columns - min)/2 uses integer division, so with 5
            // columns and 2 icons the pair starts one column in.
            int min = Math.min(page.getDock().size(), columns);
            for (int i4 = 0; i4 < min; i4++) {
                float f14 = (((columns - min) / 2) + i4 + 0.5f) * f13;
                float f15 = f / 2;
                DrawScope.drawRoundRect$default(drawScope, i4 == 0 ? j2 : j, Offset.pack(((long) Float.floatToRawIntBits(f14 - f15) << 32) | (Float.floatToRawIntBits((0.86f * fIntBitsToFloat2) - f15) & 4294967295L)), Size.pack(((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f) & 4294967295L)), jCornerRadius, null, 0.0f, null, 0, 240, null);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Reruns TemplatePicture with bit 0 set in the flags, which forces recomposition instead of
     * skipping.
     */
    private static final Unit TemplatePicture3(Page page, int i, Composer composer, int i2) {
        TemplatePicture(page, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Returns the package that should handle intent, or null when no other app handles it. A
     * default match counts only when it is neither the platform package nor this app.
     */
    static final String resolvePackageName(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        // Only activities that accept CATEGORY_DEFAULT count in this first lookup.
        ResolveInfo resolveInfoResolveActivity = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        String str = null;
        ActivityInfo activityInfo = resolveInfoResolveActivity != null ? resolveInfoResolveActivity.activityInfo : null;
        String str2 = activityInfo != null ? activityInfo.packageName : null;
        // When several apps match with no default chosen, Android reports its chooser under the
        // package "android". Taking that as the answer would point at the system instead of an
        // app.
        if (str2 != null && !Intrinsics.areEqual(str2, "android") && !Intrinsics.areEqual(str2, context.getPackageName())) {
            return str2;
        }
        // Fallback: all matching activities, with no flags, in PackageManager's order. The first
        // package that is not this app's own wins, so an intent only this app handles yields null.
        List<ResolveInfo> listQueryIntentActivities = packageManager.queryIntentActivities(intent, 0);
        Intrinsics.checkNotNullExpressionValue(listQueryIntentActivities, "queryIntentActivities(...)");
        Iterable<ResolveInfo> iterable = listQueryIntentActivities;
        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<ResolveInfo> it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().activityInfo.packageName);
        }
        Iterator<String> it2 = arrayList.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            String next = it2.next();
            if (!Intrinsics.areEqual(next, context.getPackageName())) {
                str = next;
                break;
            }
        }
        return str;
    }

    static final String resolveMainPackageName(Context context, String str) {
        // str is a category. The selector intent pairs the MAIN action with it, so the lookup
        // finds the app that handles that category as its main entry.
        Intent intentMakeMainSelectorActivity = Intent.makeMainSelectorActivity("android.intent.action.MAIN", str);
        Intrinsics.checkNotNullExpressionValue(intentMakeMainSelectorActivity, "makeMainSelectorActivity(...)");
        return resolvePackageName(context, intentMakeMainSelectorActivity);
    }

    /**
     * Public entry that forwards straight to resolvePackageName.
     */
    public static final String access$resolvePackageName(Context context, Intent intent) {
        return resolvePackageName(context, intent);
    }

    /**
     * Public entry that forwards straight to resolveMainPackageName.
     */
    public static final String access$resolveMainPackageName(Context context, String str) {
        return resolveMainPackageName(context, str);
    }

    /**
     * Returns the app's declared category, or null when the lookup throws for any reason, such as
     * the package not being installed. An undeclared category stays -1 unless the flag check below
     * applies.
     */
    private static final Integer getAppCategory(PackageManager packageManager, String str) {
        Object objCreateFailure;
        try {
            Result.Companion companion = Result.Companion;
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(str, 0);
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
            int i = applicationInfo.category;
            // Apps flagged as games without a declared category count as category 0.
            if (i == -1 && (applicationInfo.flags & 33554432) != 0) {
                i = 0;
            }
            objCreateFailure = Result.constructorImpl(Integer.valueOf(i));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            objCreateFailure = Result.constructorImpl(ResultKt.createFailure(th));
        }
        // A failed Result becomes null, so pickApps simply never matches that app.
        return (Integer) (Result.isFailureImpl(objCreateFailure) ? null : objCreateFailure);
    }

    /**
     * Walks picks in order and returns at most i apps, adding each chosen package to taken. Since
     * taken is the caller's set and keeps growing, a later call with the same set never repeats
     * these packages. When i is 0 or less, the loop stops at once and the list is empty.
     */
    public static final List<LaunchableApp> pickApps(Context context, List<? extends CellKey> picks, List<LaunchableApp> apps, Set<String> taken, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(picks, "picks");
        Intrinsics.checkNotNullParameter(apps, "apps");
        Intrinsics.checkNotNullParameter(taken, "taken");
        PackageManager packageManager = context.getPackageManager();
        ArrayList arrayList = new ArrayList();
        Iterator<? extends CellKey> it = picks.iterator();
        while (true) {
            if (!it.hasNext() || arrayList.size() >= i) {
                break;
            }
            CellKey next = it.next();
            if (next instanceof CellKey.RoleCellKey) {
                Object objCreateFailure;
                try {
                    Result.Companion companion = Result.Companion;
                    // Any exception from a role's resolver is caught and treated like a null
                    // result, so one failing role just leaves its cell out.
                    objCreateFailure = Result.constructorImpl((String) ((CellKey.RoleCellKey) next).getRole().getResolver().invoke(context));
                } catch (Throwable th) {
                    Result.Companion companion2 = Result.Companion;
                    objCreateFailure = Result.constructorImpl(ResultKt.createFailure(th));
                }
                if (Result.isFailureImpl(objCreateFailure)) {
                    objCreateFailure = null;
                }
                String str = (String) objCreateFailure;
                if (str != null) {
                    LaunchableApp match = null;
                    // Only the first app with the resolved package is used. When no listed app
                    // matches, match stays null and addAppIfNew ignores it.
                    Iterator<LaunchableApp> it2 = apps.iterator();
                    while (it2.hasNext()) {
                        LaunchableApp next2 = it2.next();
                        if (Intrinsics.areEqual(next2.getComponent().getPackageName(), str)) {
                            match = next2;
                            break;
                        }
                    }
                    addAppIfNew(arrayList, i, taken, match);
                }
            } else {
                // Any CellKey subtype other than the two handled here throws
                // NoWhenBranchMatchedException.
                if (!(next instanceof CellKey.GridCellKey)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Untaken apps are collected once, before this key adds anything. addAppIfNew
                // still checks taken, so two apps sharing a package within this key's results
                // yield only the first.
                ArrayList untaken = new ArrayList();
                for (LaunchableApp app : apps) {
                    if (!taken.contains(app.getComponent().getPackageName())) {
                        untaken.add(app);
                    }
                }
                Collection destination = new ArrayList();
                int size = untaken.size();
                for (int index = 0; index < size; index++) {
                    LaunchableApp app = (LaunchableApp) untaken.get(index);
                    Intrinsics.checkNotNull(packageManager);
                    String packageName = app.getComponent().getPackageName();
                    Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                    Integer category = getAppCategory(packageManager, packageName);
                    // getRow() is compared with each untaken app's category. Apps whose category
                    // lookup failed never match.
                    int wanted = ((CellKey.GridCellKey) next).getRow();
                    if (category != null && category.intValue() == wanted) {
                        destination.add(app);
                    }
                }
                // Matches are sorted by label, lowercased in Locale.ROOT, and the first
                // getColumn() of them are kept. With labels "b", "A" and "c" and a count of 2, "A"
                // and "b" are kept; the overall limit i can still cut this shorter.
                Iterable<LaunchableApp> iterableTake = CollectionsKt.take(CollectionsKt.sortedWith(destination, new Comparator() {
                    @Override
                    public final int compare(Object obj2, Object obj3) {
                        String lowerCase = ((LaunchableApp) obj2).getLabel().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        String lowerCase2 = ((LaunchableApp) obj3).getLabel().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                        return ComparisonsKt.compareValues(lowerCase, lowerCase2);
                    }
                }), ((CellKey.GridCellKey) next).getColumn());
                Iterator<LaunchableApp> it3 = iterableTake.iterator();
                while (it3.hasNext()) {
                    addAppIfNew(arrayList, i, taken, it3.next());
                }
            }
        }
        return arrayList;
    }

    /**
     * When bit 16 of i2 is set, the limit becomes Integer.MAX_VALUE, which is in effect no limit.
     * layoutTemplate uses this for the grid.
     */
    public static List pickApps$default(Context context, List list, List list2, Set set, int i, int i2, Object obj) {
        if ((i2 & 16) != 0) {
            i = Integer.MAX_VALUE;
        }
        return pickApps(context, list, list2, set, i);
    }

    /**
     * Returns the list built in the static block, the same instance on each call.
     */
    public static final List<Page> getTemplates() {
        return templates;
    }

    /**
     * Adds the app only while list is below limit i and the app is non-null. set.add both records
     * the package and reports whether it was new, so only the first app seen for a package is
     * kept.
     */
    private static final void addAppIfNew(List<LaunchableApp> list, int i, Set<String> set, LaunchableApp launchableApp) {
        if (list.size() < i && launchableApp != null) {
            String packageName = launchableApp.getComponent().getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            if (set.add(packageName)) {
                list.add(launchableApp);
            }
        }
    }

    /**
     * Places the template's items on the controller: pinned dock icons first, then an optional
     * clock, then grid icons in rows, with one notification at the end. Positions are offsets from
     * a centre at 0, spaced by the geometry spacing converted to pixels.
     */
    public static final void layoutTemplate(ItemLayoutController itemLayoutController, Page page, Context context, List<LaunchableApp> list, Density density) {
        Intrinsics.checkNotNullParameter(itemLayoutController, "<this>");
        Intrinsics.checkNotNullParameter(page, "template");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "apps");
        Intrinsics.checkNotNullParameter(density, "density");
        long maxBounds = itemLayoutController.getMaxBounds();
        ShadowGeometry geometry = ShadowGeometry.instance;
        float fPx = density.toPx(geometry.getSpacing());
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        int columns = geometry.getStyle().getColumns();
        // The dock is picked first and capped at one row of columns; the grid follows with no cap.
        // Both share linkedHashSet, so the grid never repeats a dock package.
        List<LaunchableApp> listPickApps$default = pickApps(context, page.getDock(), list, linkedHashSet, columns);
        Iterable<LaunchableApp> iterablePickAppsDefault = pickApps$default(context, page.getGrid(), list, linkedHashSet, 0, 16, null);
        // Dock apps are centred in the row below the visible area.
        int size = (columns - listPickApps$default.size()) / 2;
        // With 5 columns and 3 dock apps, size is 1 and the x positions are (1-2), (2-2) and (3-2)
        // spacings, that is -s, 0 and s.
        int i = 0;
        for (Object obj : listPickApps$default) {
            int i2 = i + 1;
            // i only goes negative after int overflow, which is reported instead of placing an
            // item.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            LaunchableApp launchableApp = (LaunchableApp) obj;
            // Each dock item's y is minus the bottom padding minus three quarters of a spacing,
            // and every dock item is pinned.
            float f = -(itemLayoutController.getBottomPadding() + (0.75f * fPx));
            long x = Float.floatToRawIntBits(((i + size) - ((columns - 1) / 2.0f)) * fPx);
            itemLayoutController.addItem(Offset.pack((Float.floatToRawIntBits(f) & 4294967295L) | (x << 32)), (key, offset) -> appIconNode(launchableApp, (Long) key, (Offset) offset)).setPinned(true);
            i = i2;
        }
        // The grid top starts half the max-bounds height above centre (the height is the low 32
        // bits of the packed size). It is then moved down by the top padding and half a spacing.
        float topPadding = ((-Float.intBitsToFloat((int) (maxBounds & 4294967295L))) / 2.0f) + itemLayoutController.getTopPadding() + (fPx * 0.5f);
        final LookConfig look = page.getHeader();
        if (look != null) {
            // A throwaway ClockObject with id -1 and an unspecified offset is built only to read
            // the clock's height for this look and scale. The real clock is centred half that
            // height below the top, and the grid is pushed down by the full height plus 0.4
            // spacings.
            float clockHeight = density.toPx(new ClockObject(-1L, Offset.Companion.getUnspecified(), look.getLook(), look.getEnabled(), look.getScale(), null).getRawBounds().getHeight());
            itemLayoutController.addItem(Offset.pack(((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits((clockHeight / 2.0f) + topPadding) & 4294967295L)), (key, offset) -> clockNode(look, (Long) key, (Offset) offset));
            topPadding += clockHeight + (0.4f * fPx);
        }
        int i3 = 0;
        for (Object obj2 : iterablePickAppsDefault) {
            int i4 = i3 + 1;
            if (i3 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            final LaunchableApp launchableApp2 = (LaunchableApp) obj2;
            // Grid apps fill row by row from the top. With 4 columns, index 5 lands at column 1,
            // row 1: x = (1 - 1.5)s = -0.5s and y = 1.5s below topPadding.
            int i5 = i3 % columns;
            int i6 = i3 / columns;
            float f2 = (i5 - ((columns - 1) / 2.0f)) * fPx;
            float f3 = (i6 + 0.5f) * fPx;
            itemLayoutController.addItem(Offset.pack(((long) Float.floatToRawIntBits(f2) << 32) | (Float.floatToRawIntBits(f3 + topPadding) & 4294967295L)), (key, offset) -> appIconItem(launchableApp2, (Long) key, (Offset) offset));
            i3 = i4;
        }
        // Called once, after all dock, clock and grid items are added.
        itemLayoutController.notifyItemsChanged();
    }

    /**
     * Grid item factory; it builds the same single-shortcut LinkObject as appIconNode.
     */
    public static CanvasObject appIconItem(LaunchableApp launchableApp, long j, Offset offset) {
        return layoutTemplate$lambda$12(launchableApp, j, offset);
    }

    /**
     * Dock item factory; it passes the app to layoutTemplate$lambda$7.
     */
    public static CanvasObject appIconNode(LaunchableApp launchableApp, long j, Offset offset) {
        return layoutTemplate$lambda$7(launchableApp, j, offset);
    }

    /**
     * Clock item factory; it passes the header settings to layoutTemplate$lambda$11.
     */
    public static CanvasObject clockNode(LookConfig lookConfig, long j, Offset offset) {
        return layoutTemplate$lambda$11(lookConfig, j, offset);
    }

    /**
     * Keeps the key and the packed offset that addItem passes in, and wraps the app as a
     * one-shortcut list.
     */
    private static final CanvasObject layoutTemplate$lambda$7(LaunchableApp launchableApp, long j, Offset offset) {
        return new LinkObject(j, offset.getPackedValue(), CollectionsKt.listOf(AppUtils.toShortcutInfo(launchableApp)), null, null, 24, null);
    }

    /**
     * Copies the look, enabled flag and scale from the header, matching the ClockObject measured
     * in layoutTemplate.
     */
    private static final CanvasObject layoutTemplate$lambda$11(LookConfig lookConfig, long j, Offset offset) {
        return new ClockObject(j, offset.getPackedValue(), lookConfig.getLook(), lookConfig.getEnabled(), lookConfig.getScale(), null);
    }

    /**
     * Same construction as layoutTemplate$lambda$7: one shortcut made from the app, at the offset
     * given.
     */
    private static final CanvasObject layoutTemplate$lambda$12(LaunchableApp launchableApp, long j, Offset offset) {
        return new LinkObject(j, offset.getPackedValue(), CollectionsKt.listOf(AppUtils.toShortcutInfo(launchableApp)), null, null, 24, null);
    }

    /**
     * Returns the first template whose getKey() equals str, or null when none does, including when
     * str is null.
     */
    public static final Page findTemplateByName(String str) {
        Page next;
        Iterator<Page> it = templates.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(next.getKey(), str)) {
                break;
            }
        }
        return next;
    }
}
