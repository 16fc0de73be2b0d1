/*
 * Compose building blocks for link objects: AppIcon draws an app tile as a column holding a
 * fixed-size icon box, with a notification badge in that box, followed by a label, while
 * LinkMemberRow draws one row entry for a LinkTarget2 and still renders when the target is null.
 * Both fold the incoming changed flags into a dirty mask, either skip or emit their nodes, then
 * register a lambda that re-enters them through the private recompose bridges. The dp constants
 * are exposed through public getters, next to an expand-arrow painter and a helper that packs a
 * size into an Offset.
 */
package app.launcher;

import C.BasicTextKt;

import E0.MeasurePolicy;

import G0.ComposeUiNode;

import L0.StringResources_androidKt;

import O2.Unit;

import Q.MaterialTheme;
import Q.TextKt;

import Q0.TextStyle;

import U.ComposablesKt;
import U.Composer;
import U.ComposerKt;
import U.CompositionLocalMap;
import U.ScopeUpdateScope;
import U.Updater;
import U.f1_2;

import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import b1.TextAlign;
import b1.TextOverflow;

import b3.Function0;
import b3.Function2;

import c1.Density;
import c1.Dp;
import c1.DpSize;
import c1.TextUnitKt;

import c3.Intrinsics;

import h0.Alignment;

import h3.ClosedFloatingPointRange;
import h3.RangesKt;

import n0.Offset;

import o.ImageKt;

import q0.DrawScope;

import u.Arrangement;
import u.BoxScope;
import u.ColumnKt;
import u.ColumnScopeInstance;
import u.RowScope;
import u.SpacerKt;

public abstract class LinkObjectUi {
    private static final float rowHeight = Dp.g(56);
    /**
     * Built from 56 like rowHeight; AppIcon uses it as the icon box side and hands the same value
     * to the badge, and half of it fills the low half of defaultOffset.
     */
    private static final float iconPadding = Dp.g(56);
    /**
     * Applied to AppIcon's column through SizeKt.x and halved for the high half of defaultOffset,
     * so a change here moves both.
     */
    private static final float tileWidth = Dp.g(84);
    private static final float gapSmall = Dp.g(8);
    /**
     * LinkMemberRow builds its icon box from a literal 32 rather than from this field, so the two
     * change separately.
     */
    private static final float rowIconSize = Dp.g(32);
    // Half of the tile width in the high bits, half of the icon box in the low bits.
    private static final long defaultOffset = DpSize.c(Float.floatToRawIntBits(Dp.g(iconPadding / 2)) & 0xffffffffL
            | (long) Float.floatToRawIntBits(Dp.g(tileWidth / 2)) << 32);
    private static final float smallGap = Dp.g(20);
    private static final ClosedFloatingPointRange sliderRange = RangesKt.b(8.0f, 11.0f);
    private static final float arrowSize = Dp.g(40);
    private static final float listPadding = Dp.g(16);

    public static Unit linkMemberRowUpdate(RowScope rowScope, LinkTarget2 linkTarget, int changed, Composer composer, int forced) {
        return recomposeLinkMemberRow(rowScope, linkTarget, changed, composer, forced);
    }

    /**
     * Like linkMemberRowUpdate above, a public entry for the lambda AppIcon registers on its
     * update scope, forwarding to the private recomposeAppIcon.
     */
    public static Unit appIconUpdate(LaunchableApp app, Modifier modifier, int changed, int defaults, Composer composer, int forced) {
        return recomposeAppIcon(app, modifier, changed, defaults, composer, forced);
    }

    /**
     * changed carries caller flags in one slot per parameter, mask 6 for app and 0x30 for
     * modifier; defaults & 1 marks app as defaulted and defaults & 2 marks modifier as omitted,
     * which swaps in Modifier.Companion when the body runs.
     */
    public static final void AppIcon(LaunchableApp app, Modifier modifier, Composer composer, int changed, int defaults) {
        // Slots end up as 4 or 32 when the probe call returns true and 2 or 16 when it returns
        // false; the 0x13 test below reads only the bits worth 1, 2 and 16.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(app, "app");
        Composer restartGroup = composer.s(613173234);
        // A defaulted app gets 6 and an omitted modifier gets 0x30; both contain the bit the skip
        // test wants (2 and 16), so defaults never block a skip.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartGroup.l(app) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= restartGroup.W(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // Worked case: app slot 2 and modifier slot 16 give dirty & 0x13 = 18, so the body is
        // skipped if restartGroup.v() also holds; slot 4, slot 32 or the low bit each change that
        // result and make the body run.
        if ((dirty & 0x13) == 18 && restartGroup.v()) {
            restartGroup.C();
        } else {
            // Modifier.Companion is substituted only when the body runs; on a skip, actualModifier
            // stays the caller's value, and that is what the re-entry lambda captures.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.N()) {
                ComposerKt.W(613173234, dirty, -1, "app.launcher.AppIcon (LinkObject.kt:1006)");
            }
            Modifier columnModifier = SizeKt.x(actualModifier, tileWidth);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontal = alignment.g();
            MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.INSTANCE.h(), horizontal, restartGroup, 48);
            int columnHash = Long.hashCode(ComposablesKt.b(restartGroup, 0));
            CompositionLocalMap columnLocals = restartGroup.K();
            Modifier columnMaterialized = ComposedModifierKt.e(restartGroup, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.a();
            if (restartGroup.x() == null) {
                ComposablesKt.d();
            }
            restartGroup.u();
            if (restartGroup.o()) {
                restartGroup.p(columnFactory);
            } else {
                restartGroup.M();
            }
            Composer columnUpdater = Updater.a(restartGroup);
            Updater.b(columnUpdater, columnPolicy, node.c());
            Updater.b(columnUpdater, columnLocals, node.e());
            Function2 columnHashSetter = node.b();
            if (columnUpdater.o() || !Intrinsics.areEqual(columnUpdater.g(), columnHash)) {
                columnUpdater.O(columnHash);
                columnUpdater.I(columnHash, columnHashSetter);
            }
            Updater.b(columnUpdater, columnMaterialized, node.d());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            float boxSize = LinkObjectUi.iconPadding;
            Modifier boxModifier = SizeKt.s(companion, boxSize);
            MeasurePolicy boxPolicy = BoxKt.i(alignment.o(), false);
            int boxHash = Long.hashCode(ComposablesKt.b(restartGroup, 0));
            CompositionLocalMap boxLocals = restartGroup.K();
            Modifier boxMaterialized = ComposedModifierKt.e(restartGroup, boxModifier);
            Function0 boxFactory = node.a();
            if (restartGroup.x() == null) {
                ComposablesKt.d();
            }
            restartGroup.u();
            if (restartGroup.o()) {
                restartGroup.p(boxFactory);
            } else {
                restartGroup.M();
            }
            Composer boxUpdater = Updater.a(restartGroup);
            Updater.b(boxUpdater, boxPolicy, node.c());
            Updater.b(boxUpdater, boxLocals, node.e());
            Function2 boxHashSetter = node.b();
            if (boxUpdater.o() || !Intrinsics.areEqual(boxUpdater.g(), boxHash)) {
                boxUpdater.O(boxHash);
                boxUpdater.I(boxHash, boxHashSetter);
            }
            Updater.b(boxUpdater, boxMaterialized, node.d());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // A new DrawablePainter wrapping app.getIcon() is built only when appChanged is true
            // or the stored slot equals Composer.Companion.a(); otherwise the painter stored in
            // this X/N group is reused across passes.
            restartGroup.X(5004770);
            boolean appChanged = restartGroup.W(app);
            Object remembered = restartGroup.g();
            if (appChanged || remembered == Composer.Companion.a()) {
                remembered = new DrawablePainter(app.getIcon(), false, 2, null);
                restartGroup.O(remembered);
            }
            DrawablePainter drawablePainter = (DrawablePainter) remembered;
            restartGroup.N();
            ImageKt.c(drawablePainter, app.getLabel(), boxScope.a(companion), null, null, 0.0f, null, restartGroup, 0, 120);
            NotificationBadges packageStates = NotificationBadges.INSTANCE;
            // Only the component's package name reaches the badge lookup, so components of one
            // package pass the same key.
            String packageName = app.getComponent().getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            NotificationsKt.notificationBadge(boxScope, packageStates.badgeFor(packageName), boxSize, false, restartGroup, 390, 4);
            // Pairs with the box's u(); the spacer and label after it therefore sit in the column
            // rather than in the box.
            restartGroup.U();
            SpacerKt.a(SizeKt.i(companion, Dp.g(4)), restartGroup, 6);
            String label = app.getLabel();
            Modifier labelModifier = PaddingKt.o(companion, Dp.g(6), Dp.g(1));
            int overflow = TextOverflow.Companion.b();
            // The label takes its color from the theme accessor E(), the same one a non-null
            // LinkMemberRow title uses, and its size from TextUnitKt.f(12).
            BasicTextKt.b(label, labelModifier,
                    new TextStyle(MaterialTheme.INSTANCE.a(restartGroup, MaterialTheme.$stable).E(), TextUnitKt.f(12), null, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, null, TextAlign.Companion.a(), 0, 0L, null, null, null, 0, 0, null, 16744444, null),
                    null, overflow, false, 1, 0, null, null, restartGroup, 1597488, 936);
            restartGroup.U();
            if (ComposerKt.N()) {
                ComposerKt.V();
            }
        }
        // z() can return null, and then nothing is registered; otherwise the lambda replays
        // AppIcon with the same app, the resolved modifier and the original changed and defaults,
        // not dirty.
        ScopeUpdateScope updateScope = restartGroup.z();
        if (updateScope != null) {
            // Copied into a final local because a Java lambda cannot capture actualModifier, which
            // is reassigned above.
            Modifier finalModifier = actualModifier;
            updateScope.a((obj, obj2) -> appIconUpdate(app, finalModifier, changed, defaults, (Composer) obj, (Integer) obj2));
        }
    }

    /**
     * Sets the low bit of the original changed value and passes it through f1_2.a before
     * re-entering AppIcon; defaults travel unchanged.
     */
    private static final Unit recomposeAppIcon(LaunchableApp app, Modifier modifier, int changed, int defaults, Composer composer, int forced) {
        AppIcon(app, modifier, composer, f1_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Package-private and without a defaults argument, so each slot is probed only when the caller
     * left it at zero; the skip test is the same 0x13 == 18 check as in AppIcon.
     */
    static final void LinkMemberRow(RowScope rowScope, LinkTarget2 linkTarget, Composer composer, int changed) {
        int dirty = changed;
        Composer restartGroup = composer.s(-241858166);
        if ((changed & 6) == 0) {
            dirty = (restartGroup.W(rowScope) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartGroup.W(linkTarget) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && restartGroup.v()) {
            restartGroup.C();
        } else {
            if (ComposerKt.N()) {
                ComposerKt.W(-241858166, dirty, -1, "app.launcher.LinkMemberRow (LinkObject.kt:984)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The box is emitted whatever linkTarget is; only the image inside depends on a
            // non-null target, so a null target still leaves an empty box before the title.
            Modifier boxModifier = SizeKt.s(PaddingKt.p(companion, Dp.g(8), 0.0f, 2, null), Dp.g(32));
            MeasurePolicy boxPolicy = BoxKt.i(Alignment.Companion.o(), false);
            int hash = Long.hashCode(ComposablesKt.b(restartGroup, 0));
            CompositionLocalMap localMap = restartGroup.K();
            Modifier materialized = ComposedModifierKt.e(restartGroup, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.a();
            if (restartGroup.x() == null) {
                ComposablesKt.d();
            }
            restartGroup.u();
            if (restartGroup.o()) {
                restartGroup.p(factory);
            } else {
                restartGroup.M();
            }
            Composer updater = Updater.a(restartGroup);
            Updater.b(updater, boxPolicy, node.c());
            Updater.b(updater, localMap, node.e());
            Function2 hashSetter = node.b();
            if (updater.o() || !Intrinsics.areEqual(updater.g(), hash)) {
                updater.O(hash);
                updater.I(hash, hashSetter);
            }
            Updater.b(updater, materialized, node.d());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            restartGroup.X(1539995104);
            if (linkTarget != null) {
                Drawable icon = linkTarget.getIcon();
                restartGroup.X(5004770);
                // Unlike AppIcon, which checks the whole app, this cache check passes the icon
                // drawable to W, not linkTarget.
                boolean iconChanged = restartGroup.W(icon);
                Object remembered = restartGroup.g();
                if (iconChanged || remembered == Composer.Companion.a()) {
                    remembered = new DrawablePainter(linkTarget.getIcon(), false, 2, null);
                    restartGroup.O(remembered);
                }
                DrawablePainter drawablePainter = (DrawablePainter) remembered;
                restartGroup.N();
                ImageKt.c(drawablePainter, null, boxScope.a(companion), null, null, 0.0f, null, restartGroup, 48, 120);
            }
            restartGroup.N();
            restartGroup.U();
            // The StringIds.missingLinkTitle fallback covers both a null target and a target whose
            // getTitle() returns null; the resource lookup sits in its own X/N group.
            String title = linkTarget != null ? linkTarget.getTitle() : null;
            restartGroup.X(-497451009);
            if (title == null) {
                title = StringResources_androidKt.b(StringIds.missingLinkTitle, restartGroup, 0);
            }
            restartGroup.N();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            TextStyle textStyle = materialTheme.e(restartGroup, stable).e();
            long color;
            // A null target takes its color from F() and a real one from E(); each branch passes
            // its own key to X before the shared N() below.
            if (linkTarget == null) {
                restartGroup.X(-497445606);
                color = materialTheme.a(restartGroup, stable).F();
            } else {
                restartGroup.X(-497444077);
                color = materialTheme.a(restartGroup, stable).E();
            }
            restartGroup.N();
            int overflow = TextOverflow.Companion.b();
            TextKt.g(title, RowScope.b(rowScope, companion, 1.0f, false, 2, null), color, null, 0L, null, null, null, 0L, null, null, 0L, overflow,
                    false, 1, 0, null, textStyle, restartGroup, 0, 24960, 110584);
            if (ComposerKt.N()) {
                ComposerKt.V();
            }
        }
        ScopeUpdateScope updateScope = restartGroup.z();
        if (updateScope != null) {
            updateScope.a((obj, obj2) -> linkMemberRowUpdate(rowScope, linkTarget, changed, (Composer) obj, (Integer) obj2));
        }
    }

    private static final Unit recomposeLinkMemberRow(RowScope rowScope, LinkTarget2 linkTarget, int changed, Composer composer, int forced) {
        LinkMemberRow(rowScope, linkTarget, composer, f1_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void renderLinkMemberRow(RowScope rowScope, LinkTarget2 linkTarget, Composer composer, int changed) {
        LinkMemberRow(rowScope, linkTarget, composer, changed);
    }

    /**
     * Delegates to the private paintExpandArrow, which hands IconSet.Expand, the offset and 0.6f
     * to IconPainter's $default drawing entry.
     */
    public static final void drawExpandArrow(DrawScope drawScope, long offset) {
        paintExpandArrow(drawScope, offset);
    }

    public static final float getGapSmall() {
        return gapSmall;
    }

    public static final float getArrowSize() {
        return arrowSize;
    }

    public static final float getSmallGap() {
        return smallGap;
    }

    public static final ClosedFloatingPointRange getSliderRange() {
        return sliderRange;
    }

    public static final float getListPadding() {
        return listPadding;
    }

    public static final float getRowIconSize() {
        return rowIconSize;
    }

    private static final void paintExpandArrow(DrawScope drawScope, long offset) {
        IconPainter.drawLucideIcon$default(drawScope, IconSet.Expand, offset, 0.6f, 0.0f, null, 0L, 56, null);
    }

    public static final long getDefaultOffset() {
        return defaultOffset;
    }

    public static final float getTileWidth() {
        return tileWidth;
    }

    public static final float getIconPadding() {
        return iconPadding;
    }

    public static final float getRowHeight() {
        return rowHeight;
    }

    /**
     * Reads the two halves of a packed DpSize with DpSize.f and DpSize.g, runs each through
     * density.n1, and repacks the first into the high 32 bits and the second into the low 32, the
     * same order defaultOffset uses for tile width and icon box.
     */
    public static final long localBoundsRect(long size, Density density) {
        Intrinsics.checkNotNullParameter(density, "density");
        float width = density.n1(DpSize.f(size));
        float height = density.n1(DpSize.g(size));
        // The mask matters because & binds tighter than |: a negative height such as -0.0 has int
        // bits 0x80000000, which widen to 0xFFFFFFFF80000000 and would overwrite the width without
        // it.
        return Offset.e((long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
