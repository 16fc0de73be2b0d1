/*
 * Draws notification indicators on a launcher tile and builds the settings screen that edits their
 * look. notificationBadge passes the tile size to badgeAt as both anchor sizes. badgeAt then draws
 * either a numbered badge or a half-size dot. notificationSpeck draws a small coloured dot. Both
 * read the shared BadgeStyle from ShadeOptionsState.INSTANCE.getOptions(), and a count of zero or
 * less draws nothing. badgeSettings never changes that style itself: each control hands a copy of
 * the given BadgeStyle, with one field replaced, to onChange. isListenerEnabled and rebindListener
 * use the notification listener grant and NotificationBadges.INSTANCE.isListening() to decide when
 * to offer the system settings and when to ask for a rebind.
 */
package app.launcher;

import B.g_2;

import C.o_2;

import E0.MeasurePolicy;

import G0.ComposeUiNode;

import L0.StringResources_androidKt;

import O2.Pair;
import O2.Result;
import O2.ResultKt;
import O2.TuplesKt;
import O2.Unit;

import P2.CollectionsKt;

import Q0.TextStyle;

import R2.ComparisonsKt;

import U.ComposablesKt;
import U.Composer;
import U.ComposerKt;
import U.CompositionLocalMap;
import U.RecomposeScopeImplKt;
import U.ScopeUpdateScope;
import U.Updater;

import U0.FontWeight;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import b1.TextAlign;

import b3.Function0;
import b3.Function1;
import b3.Function2;
import b3.Function3;

import c0.ComposableLambdaKt;

import c1.Density;
import c1.Dp;

import c3.Intrinsics;

import e3.MathKt;

import g1.NotificationManagerCompat;

import h0.Alignment;

import h3.ClosedFloatingPointRange;
import h3.RangesKt;

import hu.belrevo.lucy.launcher.NotificationWatch;

import java.util.Arrays;
import java.util.List;

import l0.ClipKt;

import o.BorderKt;

import u.BoxScope;

/**
 * A holder of static members only: the three composables, their restart helpers, the listener
 * checks and the slider ranges.
 */
public abstract class NotificationsKt {
    /**
     * Value range 0 to 4 for the border width slider in badgeSettings; setBorder snaps the chosen
     * value to steps of 0.5 inside it.
     */
    private static final ClosedFloatingPointRange shakeSpring;
    /**
     * Value range 0.2 to 0.6 for the badge size slider; this fraction of the tile gives the
     * numbered badge size in badgeAt.
     */
    private static final ClosedFloatingPointRange bounceSpring;
    /**
     * Lower bound for the speck diameter, set to 4 in the static block and compared against 30% of
     * the tile size.
     */
    private static final float speckSize;

    /**
     * Restart entry registered by badgeAt when count is zero or less; it calls badgeAt again with
     * the same arguments and $changed with its low bit set.
     */
    private static final Unit restartBadgeAtCopy(BoxScope scope, int count, float tileSizePx, boolean overlayActive, float anchorWidthPx, float anchorHeightPx, int changed, Composer composer, int recomposeChanged) {
        badgeAt(scope, count, tileSizePx, overlayActive, anchorWidthPx, anchorHeightPx, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    /**
     * Entry point for a tile badge. A count of zero or less draws nothing but still registers a
     * restart, so a later count above zero can redraw it. overlayActive is forced to false when
     * bit 4 of $default is set. Otherwise the work is delegated to badgeAt with both anchor sizes
     * equal to tileSizePx.
     */
    public static final void notificationBadge(BoxScope $this$NotificationBadge, int count, float tileSizePx, boolean overlayActive, Composer composer, final int $changed, final int $default) {
        Intrinsics.g($this$NotificationBadge, "$this$NotificationBadge");
        Composer composerS = composer.s(31518524);
        int $dirty;
        // Each argument owns a 3-bit slot in $dirty (6, 48, 384, 3072). The receiver's default bit
        // is bit 31, and count, tileSizePx and overlayActive use bits 1, 2 and 4. A slot the
        // caller left empty is filled with the higher pattern (4, 32, 256, 2048) or the lower one
        // (2, 16, 128, 1024), depending on the composer call for that argument.
        if ((0x80000000 & $default) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = (composerS.W($this$NotificationBadge) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 1) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= composerS.i(count) ? 32 : 16;
        }
        if (($default & 2) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= composerS.h(tileSizePx) ? 256 : 128;
        }
        int overlayDefault = $default & 4;
        if (overlayDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= composerS.c(overlayActive) ? 2048 : 1024;
        }
        // 1171 masks the four slots plus bit 0. The value 1170 means every slot holds its lower
        // pattern (2+16+128+1024) and bit 0 is clear; only then is skipping considered at all.
        if (($dirty & 1171) == 1170 && composerS.v()) {
            composerS.C();
        } else {
            // The only defaulted parameter that is given a value: with bit 4 of $default set, the
            // badge behaves as if no overlay were active.
            overlayActive = overlayDefault != 0 ? false : overlayActive;
            if (ComposerKt.N()) {
                ComposerKt.W(31518524, $dirty, -1, "com.example.launcher.NotificationBadge (Notifications.kt:161)");
            }
            // Zero or negative counts return early. The trace is closed and a restart with the
            // same arguments is still registered, so the check runs again on the next pass.
            if (count <= 0) {
                if (ComposerKt.N()) {
                    ComposerKt.V();
                }
                ScopeUpdateScope scopeZ = composerS.z();
                if (scopeZ != null) {
                    final boolean overlayActive3 = overlayActive;
                    scopeZ.a((composer2, i3) -> restartNotificationBadge($this$NotificationBadge, count, tileSizePx, overlayActive3, $changed, $default, (Composer) composer2, (Integer) i3));
                    return;
                }
                return;
            }
            // The badge is anchored to the whole tile, so both anchor sizes are the tile size.
            badgeAt($this$NotificationBadge, count, tileSizePx, overlayActive, tileSizePx, tileSizePx, composerS, ($dirty & 0x1ffe) | (0xe000 & ($dirty << 6)) | (($dirty << 9) & 0x70000));
            if (ComposerKt.N()) {
                ComposerKt.V();
            }
        }
        // Registers the restart for the normal and skipped paths. It captures overlayActive after
        // the default was applied at the earlier step.
        ScopeUpdateScope scopeZ2 = composerS.z();
        if (scopeZ2 != null) {
            final boolean overlayActive4 = overlayActive;
            scopeZ2.a((composer3, i32) -> restartNotificationBadgeAlt($this$NotificationBadge, count, tileSizePx, overlayActive4, $changed, $default, (Composer) composer3, (Integer) i32));
        }
    }

    /**
     * True when the notification carries the platform group-summary bit, via hasGroupSummaryFlag.
     */
    public static final boolean isGroupSummary(StatusBarNotification sbn) {
        return hasGroupSummaryFlag(sbn);
    }

    /**
     * Draws a plain dot in the style's colour, placed by the style's side and top settings but
     * ignoring its size, numbers and border. Like the badge, it draws nothing for a count of zero
     * or less.
     */
    public static final void notificationSpeck(BoxScope $this$NotificationSpeck, int count, float tileSizePx, Composer composer, final int $changed) {
        Intrinsics.g($this$NotificationSpeck, "$this$NotificationSpeck");
        Composer composerS = composer.s(1668039827);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composerS.W($this$NotificationSpeck) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composerS.i(count) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composerS.h(tileSizePx) ? 256 : 128;
        }
        // 147 covers the receiver, count and tileSizePx slots plus bit 0. 146 is the
        // all-lower-pattern case (2+16+128).
        if (($dirty & 147) == 146 && composerS.v()) {
            composerS.C();
        } else {
            if (ComposerKt.N()) {
                ComposerKt.W(1668039827, $dirty, -1, "com.example.launcher.NotificationSpeck (Notifications.kt:209)");
            }
            if (count <= 0) {
                if (ComposerKt.N()) {
                    ComposerKt.V();
                }
                ScopeUpdateScope scopeZ = composerS.z();
                if (scopeZ != null) {
                    scopeZ.a((composer2, i2) -> restartNotificationSpeck($this$NotificationSpeck, count, tileSizePx, $changed, (Composer) composer2, (Integer) i2));
                    return;
                }
                return;
            }
            // Only side, top and colour are read here. The speck diameter comes from the tile size
            // alone.
            BadgeStyle style2 = ShadeOptionsState.INSTANCE.getOptions();
            // The speck is at least speckSize and otherwise 30% of the tile.
            float speckDot = ((Dp) ComparisonsKt.g(Dp.d(speckSize), Dp.d(Dp.g(0.3F * tileSizePx)))).l();
            Modifier alignedModifier = $this$NotificationSpeck.b(Modifier.a_5, Alignment.a.e());
            // Free space left over by the speck. Example: tileSizePx 48 gives 0.3×48 = 14.4, which
            // is above 4, so speckDot is 14.4 and topGapDp is 33.6.
            float topGapDp = tileSizePx - speckDot;
            float gap = Dp.g(topGapDp);
            // Half the free space is the largest offset, so a factor of ±1 moves the dot by
            // exactly that amount from its aligned position.
            float half = 2;
            // Horizontal offset is gap/2 times the value from RangesKt.l on side with bounds -1
            // and 1. Vertical offset is topGapDp/2, negated when top is set. With the numbers
            // above and side 1, top true, the offsets are 16.8 and -16.8. The box is then sized
            // speckDot, clipped with g_2.e() and filled with the style colour.
            BoxKt.b(BackgroundKt.d(ClipKt.a(SizeKt.s(OffsetKt.e(alignedModifier,
                    Dp.g(Dp.g(gap / half) * RangesKt.l(style2.getSide(), -1.0F, 1.0F)),
                    Dp.g(Dp.g(Dp.g(topGapDp) / half) * (!style2.getTop() ? 1.0F : -1.0F))), speckDot), g_2.e()), style2.getColor().getColor(), null, 2, null),
                    composerS, 0);
            if (ComposerKt.N()) {
                ComposerKt.V();
            }
        }
        ScopeUpdateScope scopeZ2 = composerS.z();
        if (scopeZ2 != null) {
            scopeZ2.a((composer3, i3) -> restartNotificationSpeckAlt($this$NotificationSpeck, count, tileSizePx, $changed, (Composer) composer3, (Integer) i3));
        }
    }

    /**
     * Draws the badge inside a box of anchorWidthPx by anchorHeightPx, sized from tileSizePx.
     * Numbers show only when the style asks for them and no overlay is active. Counts above 99
     * read "99+". Placement follows the same side/top rule as the speck, but with the badge's own
     * size.
     */
    public static final void badgeAt(final BoxScope $this$BadgeAt, final int count, final float tileSizePx, final boolean overlayActive, final float anchorWidthPx, final float anchorHeightPx, Composer composer, final int $changed) {
        int $dirty = $changed;
        Intrinsics.g($this$BadgeAt, "$this$BadgeAt");
        Composer composerS = composer.s(-1488041090);
        if (($changed & 6) == 0) {
            $dirty = (composerS.W($this$BadgeAt) ? 4 : 2) | $changed;
        }
        if ((48 & $changed) == 0) {
            $dirty |= composerS.i(count) ? 32 : 16;
        }
        if ((384 & $changed) == 0) {
            $dirty |= composerS.h(tileSizePx) ? 256 : 128;
        }
        if ((3072 & $changed) == 0) {
            $dirty |= composerS.c(overlayActive) ? 2048 : 1024;
        }
        if ((24576 & $changed) == 0) {
            $dirty |= composerS.h(anchorWidthPx) ? 16384 : 8192;
        }
        if ((196608 & $changed) == 0) {
            $dirty |= composerS.h(anchorHeightPx) ? 131072 : 65536;
        }
        // 74899 masks all six slots plus bit 0. 74898 is the all-lower-pattern value
        // (2+16+128+1024+8192+65536).
        if (($dirty & 74899) == 74898 && composerS.v()) {
            composerS.C();
        } else {
            if (ComposerKt.N()) {
                ComposerKt.W(-1488041090, $dirty, -1, "com.example.launcher.BadgeAt (Notifications.kt:169)");
            }
            // Same early exit as notificationBadge. The restart goes through restartBadgeAtCopy so
            // the count is checked again later.
            if (count <= 0) {
                if (ComposerKt.N()) {
                    ComposerKt.V();
                }
                ScopeUpdateScope scopeZ = composerS.z();
                if (scopeZ != null) {
                    scopeZ.a((composer2, i2) -> restartBadgeAtCopy($this$BadgeAt, count, tileSizePx, overlayActive, anchorWidthPx, anchorHeightPx, $changed, (Composer) composer2, (Integer) i2));
                    return;
                }
                return;
            }
            BadgeStyle style = ShadeOptionsState.INSTANCE.getOptions();
            boolean showNumber;
            // An active overlay always hides the number, even when the style enables numbers.
            if (style.getNumbers() && !overlayActive) {
                showNumber = true;
            } else {
                showNumber = false;
            }
            // Without a number the badge is drawn as a half-size dot.
            float sizePx = Dp.g(Dp.g(style.getSize() * tileSizePx) * (showNumber ? 1.0F : 0.5F));
            // Example: tile and anchor 48 with style size 0.4 and numbers shown gives sizePx 19.2
            // and gapX 28.8. As a dot, sizePx is 9.6 and gapX is 38.4.
            float gapX = Dp.g(anchorWidthPx - sizePx);
            float half = 2;
            // Side in [-1, 1] moves the badge across the anchor; top moves it to the upper edge.
            float offsetX = Dp.g(Dp.g(gapX / half) * RangesKt.l(style.getSide(), -1.0F, 1.0F));
            // Same as the horizontal rule but with no side factor. Top gives -(48-19.2)/2 = -14.4
            // and bottom gives +14.4 in the numbered example.
            float offsetY = Dp.g(Dp.g(Dp.g(anchorHeightPx - sizePx) / half) * (style.getTop() ? -1.0F : 1.0F));
            Modifier modifier = Modifier.a_5;
            Alignment.a_2 alignment = Alignment.a;
            // Offset first, then size, clip with g_2.e() and background in the style colour. A
            // border in the number colour is added only when the style's border compares above 0;
            // otherwise the plain Modifier is appended and nothing changes.
            Modifier badgeModifier = BackgroundKt.d(ClipKt.a(SizeKt.b(SizeKt.i(OffsetKt.e($this$BadgeAt.b(modifier, alignment.e()), offsetX, offsetY), sizePx), sizePx, 0.0F, 2,
                    null), g_2.e()), style.getColor().getColor(), null, 2, null)
                    .c(Dp.f(style.getBorder(), Dp.g(0)) > 0 ? BorderKt.h(modifier, style.getBorder(), style.getNumberColor().getColor(), g_2.e()) : modifier);
            // composerS.N() is called on both branches that follow, so the call at X is matched
            // whether the dot or the number path is taken.
            composerS.X(216650243);
            // Dot path: an empty box of sizePx. It returns with its own restart entry, so the
            // manual layout below is never started.
            if (!showNumber) {
                BoxKt.b(SizeKt.s(badgeModifier, sizePx), composerS, 0);
                composerS.N();
                if (ComposerKt.N()) {
                    ComposerKt.V();
                }
                ScopeUpdateScope scopeZ = composerS.z();
                if (scopeZ != null) {
                    scopeZ.a((composer2, i2) -> restartBadgeAtDot($this$BadgeAt, count, tileSizePx, overlayActive, anchorWidthPx, anchorHeightPx, $changed, (Composer) composer2, (Integer) i2));
                    return;
                }
                return;
            }
            composerS.N();
            // Room around the number: 28% of the badge size, 5.376 for a 19.2 badge, passed as the
            // first padding value.
            Modifier paddedModifier = PaddingKt.p(badgeModifier, Dp.g(0.28F * sizePx), 0.0F, 2, null);
            // From here to composerS.U() a Box layout node is emitted by hand. Its measure policy,
            // locals, key hash and modifier are written through Updater in that order, and the U
            // call must stay matched with composerS.u() below.
            MeasurePolicy measurePolicy = BoxKt.i(alignment.e(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(composerS, 0));
            CompositionLocalMap localMap = composerS.K();
            Modifier materializedModifier = ComposedModifierKt.e(composerS, paddedModifier);
            ComposeUiNode.a_2 node = ComposeUiNode.a_5;
            Function0 factory = node.a();
            // composerS.x() returning null leads to ComposablesKt.d() before the node is started.
            if (composerS.x() == null) {
                ComposablesKt.d();
            }
            composerS.u();
            if (composerS.o()) {
                composerS.p(factory);
            } else {
                composerS.M();
            }
            Composer composerA = Updater.a(composerS);
            Updater.b(composerA, measurePolicy, node.c());
            Updater.b(composerA, localMap, node.e());
            Function2 setCompositeKeyHash = node.b();
            // The key hash is stored and applied only when the node is being inserted or the
            // stored value differs, so unchanged recompositions skip the setter.
            if (composerA.o() || !Intrinsics.c(composerA.g(), compositeKeyHash)) {
                composerA.O(compositeKeyHash);
                composerA.I(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.b(composerA, materializedModifier, node.d());
            BoxScopeInstance badgeScope = BoxScopeInstance.a;
            final String label;
            // Labels never need more than three characters: 7 shows "7", 99 shows "99", 100 and
            // above show "99+".
            if (count > 99) {
                label = "99+";
            } else {
                label = String.valueOf(count);
            }
            long textColor = style.getNumberColor().getColor();
            // Text size is 62% of the badge size converted through the current Density: 11.904 for
            // a 19.2 badge. The line height below uses the full badge size, so one line fills the
            // padded box.
            long fontSize = ((Density) composerS.w(CompositionLocalsKt.e())).Y(Dp.g(0.62F * sizePx));
            FontWeight fontWeight = FontWeight.p.a();
            int textAlign = TextAlign.b.a();
            long lineHeight = ((Density) composerS.w(CompositionLocalsKt.e())).Y(sizePx);
            // Draws the label in the style's number colour, the font weight from FontWeight.p and
            // the alignment from TextAlign.b.
            o_2.b(label, null,
                    new TextStyle(textColor, fontSize, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, textAlign, 0, lineHeight,
                    null, null, null, 0, 0, null, 16613368, null), null, 0, false, 1, 0, null, null, composerS, 1572864, 954);
            composerS.U();
            if (ComposerKt.N()) {
                ComposerKt.V();
            }
        }
        ScopeUpdateScope scopeZ2 = composerS.z();
        if (scopeZ2 != null) {
            scopeZ2.a((composer22, i22) -> restartBadgeAt($this$BadgeAt, count, tileSizePx, overlayActive, anchorWidthPx, anchorHeightPx, $changed, (Composer) composer22, (Integer) i22));
        }
    }

    /**
     * Builds the badge settings page from the given style. Every control turns an edit into a new
     * BadgeStyle passed to onChange, and the page changes only when the caller passes a new style
     * back in. A reset button at the end hands onChange a BadgeStyle built entirely from its
     * defaults.
     */
    public static final void badgeSettings(BadgeStyle style, Function1 onChange, Composer composer, final int $changed) {
        int $dirty;
        Intrinsics.g(style, "style");
        Intrinsics.g(onChange, "onChange");
        Composer composerS = composer.s(303081787);
        if (($changed & 6) == 0) {
            // Bit 8 of $changed chooses which composer call checks the style argument before its
            // slot is set to 4 or 2.
            $dirty = ((($changed & 8) == 0 ? composerS.W(style) : composerS.l(style)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composerS.l(onChange) ? 32 : 16;
        }
        // 19 covers both slots plus bit 0. Anything other than 18 (2+16), or a composer that does
        // not report skippable, forces the body to run.
        if (($dirty & 19) != 18 || !composerS.v()) {
            if (ComposerKt.N()) {
                ComposerKt.W(303081787, $dirty, -1, "com.example.launcher.BadgeSettings (Notifications.kt:227)");
            }
            // This Context comes from the composition, which is why the settings intent below adds
            // FLAG_ACTIVITY_NEW_TASK.
            Context context = (Context) composerS.w(AndroidCompositionLocals_androidKt.g());
            // The page heading uses the badgesTitle string resource; its second argument is false
            // here, while the group headers below pass true.
            AdminPanelKt.settingsHeader(StringResources_androidKt.b(ResourceIds3.badgesTitle, composerS, 0), false, composerS, 0, 2);
            composerS.X(-796162207);
            // Offer the system settings only while the listener has no access yet.
            if (!NotificationBadges.INSTANCE.isListening() && !isListenerEnabled(context)) {
                // A group holding a header and one button; the button's click launches the
                // listener settings screen through openListenerSettings.
                AdminPanelKt.settingsGroup(null, ComposableLambdaKt.d(-1030913600, true, new Function3() {
                    // Always returns Unit; the Result values are built and left unused, so a
                    // failed launch leaves no trace.
                    private static final Unit openListenerSettings(u.o_2 $this$SettingsGroup, Context $context) {
                        try {
                            Result.a_2 companion = Result.p;
                            // NEW_TASK: the context is read from the composition and need not be an
                            // Activity. Any Throwable from startActivity is caught and dropped, so
                            // on a device without this settings screen the button does nothing.
                            $context.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            Result.b(Unit.a);
                        } catch (Throwable th) {
                            Result.a_2 companion2 = Result.p;
                            Result.b(ResultKt.a(th));
                        }
                        return Unit.a;
                    }

                    // Renders the listener-access header and the grant button. The click lambda is
                    // remembered and rebuilt when the context or the group receiver changes.
                    public final void content(u.o_2 SettingsGroup, Composer composer2, int i) {
                        Intrinsics.g(SettingsGroup, "$this$SettingsGroup");
                        if ((i & 6) == 0) {
                            i |= composer2.W(SettingsGroup) ? 4 : 2;
                        }
                        if ((i & 19) != 18 || !composer2.v()) {
                            if (ComposerKt.N()) {
                                ComposerKt.W(-1030913600, i, -1, "com.example.launcher.BadgeSettings.<anonymous> (Notifications.kt:236)");
                            }
                            AdminPanelKt.settingsHeader(StringResources_androidKt.b(ResourceIds3.listenerAccessTitle, composer2, 0), true, composer2, 48, 0);
                            String strB = StringResources_androidKt.b(ResourceIds3.grantAccess, composer2, 0);
                            composer2.X(-1633490746);
                            // True when the receiver's slot in i holds the changed pattern 4,
                            // which together with the context check decides whether the remembered
                            // click lambda is replaced.
                            boolean scopeChanged = (i & 14) == 4;
                            boolean $changed$iv = composer2.l(context) | scopeChanged;
                            Object $this$content_u24lambda_u240 = composer2.g();
                            if ($changed$iv || $this$content_u24lambda_u240 == Composer.a.a()) {
                                $this$content_u24lambda_u240 = (Function0) () -> openListenerSettings(SettingsGroup, context);
                                composer2.O($this$content_u24lambda_u240);
                            }
                            Function0 onClick = (Function0) $this$content_u24lambda_u240;
                            composer2.N();
                            AdminPanelKt.settingsButton(strB, false, false, onClick, composer2, 0, 6);
                            if (ComposerKt.N()) {
                                ComposerKt.V();
                                return;
                            }
                            return;
                        }
                        composer2.C();
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        content((u.o_2) obj, (Composer) obj2, ((Number) obj3).intValue());
                        return Unit.a;
                    }
                }, composerS, 54), composerS, 48, 1);
            }
            composerS.N();
            // Position group: a top/bottom choice, a side slider from -1 to 1 and a size slider
            // over bounceSpring.
            AdminPanelKt.settingsGroup(null, ComposableLambdaKt.d(97348219, true, new Function3() {
                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((u.o_2) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.a;
                }

                // Replaces only top. Mask 126 keeps every other field of $style, since only the
                // top argument's default bit is clear.
                private static final Unit setTop(Function1 $onChange, BadgeStyle $style, boolean z) {
                    $onChange.b(BadgeStyle.copy$default($style, z, 0.0F, null, false, null, 0.0F, 0.0F, 126, null));
                    return Unit.a;
                }

                // The int from MathKt.c of v×100 followed by "%". A slider value near 0.4 reads as
                // 40%.
                private static final String formatPercent(float v) {
                    return MathKt.c(v * 100) + "%";
                }

                // The int from MathKt.c divided by 50 makes each stored size a multiple of 0.02,
                // so 0.437 becomes 0.44 if MathKt.c yields 22. Mask 63 leaves only size replaced.
                private static final Unit setSize(Function1 $onChange, BadgeStyle $style, float v) {
                    $onChange.b(BadgeStyle.copy$default($style, false, 0.0F, null, false, null, 0.0F, MathKt.c(v * 50) / 50.0F, 63, null));
                    return Unit.a;
                }

                // Shows the side offset as a percentage of its magnitude. A rounded 0 uses the
                // offsetCentered text. Negative and positive values pass the magnitude to
                // offsetNegative or offsetPositive, so -0.35 gives 35 with the negative text.
                private static final String formatSignedPercent(Resources $res, float v) {
                    int i2 = MathKt.c(Math.abs(v) * 100);
                    if (i2 == 0) {
                        String string = $res.getString(ResourceIds3.offsetCentered);
                        Intrinsics.f(string, "getString(...)");
                        return string;
                    }
                    if (v < 0.0F) {
                        String string2 = $res.getString(ResourceIds3.offsetNegative, Integer.valueOf(i2));
                        Intrinsics.f(string2, "getString(...)");
                        return string2;
                    }
                    String string3 = $res.getString(ResourceIds3.offsetPositive, Integer.valueOf(i2));
                    Intrinsics.f(string3, "getString(...)");
                    return string3;
                }

                // Side is kept on a grid of 1/20, so steps of 0.05 across -1 to 1. Mask 125
                // replaces only the side field.
                private static final Unit setSide(Function1 $onChange, BadgeStyle $style, float v) {
                    $onChange.b(BadgeStyle.copy$default($style, false, MathKt.c(v * 20) / 20.0F, null, false, null, 0.0F, 0.0F, 125, null));
                    return Unit.a;
                }

                // Each setter lambda is remembered with onChange and style as keys. It captures
                // style and copies it, so a stale lambda would write back old values for the
                // fields it does not change.
                public final void content(u.o_2 SettingsGroup, Composer composer2, int i) {
                    Intrinsics.g(SettingsGroup, "$this$SettingsGroup");
                    if ((i & 17) != 16 || !composer2.v()) {
                        if (ComposerKt.N()) {
                            ComposerKt.W(97348219, i, -1, "com.example.launcher.BadgeSettings.<anonymous> (Notifications.kt:246)");
                        }
                        final Resources res = ((Context) composer2.w(AndroidCompositionLocals_androidKt.g())).getResources();
                        String str = StringResources_androidKt.b(ResourceIds3.badgePosition, composer2, 0);
                        // Two options, with true paired to the top label and false to the bottom
                        // label. The current value is style.getTop(), and picking one calls
                        // setTop.
                        List options = CollectionsKt.p(new Pair[]{TuplesKt.a(Boolean.TRUE, StringResources_androidKt.b(ResourceIds3.positionTop, composer2, 0)),
                                TuplesKt.a(Boolean.FALSE, StringResources_androidKt.b(ResourceIds3.positionBottom, composer2, 0))});
                        Boolean boolValueOf = style.getTop();
                        composer2.X(-1633490746);
                        boolean $changed$iv = composer2.W(onChange) | composer2.l(style);
                        Object $this$content_u24lambda_u240 = composer2.g();
                        if ($changed$iv || $this$content_u24lambda_u240 == Composer.a.a()) {
                            $this$content_u24lambda_u240 = (Function1) v -> setTop(onChange, style, (Boolean) v);
                            composer2.O($this$content_u24lambda_u240);
                        }
                        Function1 it = (Function1) $this$content_u24lambda_u240;
                        composer2.N();
                        AdminPanelKt.choiceSetting(str, options, boolValueOf, null, it, composer2, 0, 8);
                        String strB = StringResources_androidKt.b(ResourceIds3.badgeSide, composer2, 0);
                        float fClamp = style.getSide();
                        // The side slider spans -1 to 1, the same bounds badgeAt and
                        // notificationSpeck apply to side.
                        ClosedFloatingPointRange springValueRangeDefault = RangesKt.b(-1.0F, 1.0F);
                        composer2.X(5004770);
                        boolean $changed$iv2 = composer2.l(res);
                        Object semanticValue = composer2.g();
                        if ($changed$iv2 || semanticValue == Composer.a.a()) {
                            // The label formatter depends only on res, so it is rebuilt only when
                            // res changes.
                            semanticValue = (Function1) v -> formatSignedPercent(res, (Float) v);
                            composer2.O(semanticValue);
                        }
                        Function1 semanticValue2 = (Function1) semanticValue;
                        composer2.N();
                        composer2.X(-1633490746);
                        boolean changed$iv = composer2.W(onChange) | composer2.l(style);
                        Object $this$content_u24lambda_u244 = composer2.g();
                        if (changed$iv || $this$content_u24lambda_u244 == Composer.a.a()) {
                            $this$content_u24lambda_u244 = (Function1) v -> setSide(onChange, style, (Float) v);
                            composer2.O($this$content_u24lambda_u244);
                        }
                        Function1 it2 = (Function1) $this$content_u24lambda_u244;
                        composer2.N();
                        AdminPanelKt.valueSetting(strB, fClamp, springValueRangeDefault, semanticValue2, 0, it2, composer2, 0, 16);
                        String strB2 = StringResources_androidKt.b(ResourceIds3.badgeSize, composer2, 0);
                        float fClamp2 = style.getSize();
                        ClosedFloatingPointRange springValueRangeDefault2 = NotificationsKt.getBounceSpring();
                        composer2.X(1849434622);
                        Object $this$content_u24lambda_u245 = composer2.g();
                        Composer.a_2 composerCompanion = Composer.a;
                        if ($this$content_u24lambda_u245 == composerCompanion.a()) {
                            // formatPercent captures nothing, so this lambda is made once and kept
                            // for the life of the group.
                            $this$content_u24lambda_u245 = (Function1) v -> formatPercent((Float) v);
                            composer2.O($this$content_u24lambda_u245);
                        }
                        Function1 semanticValue3 = (Function1) $this$content_u24lambda_u245;
                        composer2.N();
                        composer2.X(-1633490746);
                        boolean $changed$iv3 = composer2.W(onChange) | composer2.l(style);
                        Object $this$content_u24lambda_u246 = composer2.g();
                        if ($changed$iv3 || $this$content_u24lambda_u246 == composerCompanion.a()) {
                            $this$content_u24lambda_u246 = (Function1) v -> setSize(onChange, style, (Float) v);
                            composer2.O($this$content_u24lambda_u246);
                        }
                        Function1 onSizeChange = (Function1) $this$content_u24lambda_u246;
                        composer2.N();
                        AdminPanelKt.valueSetting(strB2, fClamp2, springValueRangeDefault2, semanticValue3, 0, onSizeChange, composer2, 3456, 16);
                        if (ComposerKt.N()) {
                            ComposerKt.V();
                            return;
                        }
                        return;
                    }
                    composer2.C();
                }
            }, composerS, 54), composerS, 48, 1);
            // Appearance group: badge colour, a number toggle, number colour and a border width
            // slider over shakeSpring.
            AdminPanelKt.settingsGroup(null, ComposableLambdaKt.d(-1293501852, true, new Function3() {
                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((u.o_2) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.a;
                }

                // Replaces only the badge colour (mask 123). it is checked for null before the
                // copy.
                private static final Unit setColor(Function1 $onChange, BadgeStyle $style, ColorSource it) {
                    Intrinsics.g(it, "it");
                    $onChange.b(BadgeStyle.copy$default($style, false, 0.0F, it, false, null, 0.0F, 0.0F, 123, null));
                    return Unit.a;
                }

                // Border is stored as a multiple of 0.5 from MathKt.c(v×2)/2, so within 0 to 4
                // there are at most nine values. Mask 95 replaces only the border field.
                private static final Unit setBorder(Function1 $onChange, BadgeStyle $style, float v) {
                    $onChange.b(BadgeStyle.copy$default($style, false, 0.0F, null, false, null, Dp.g(MathKt.c(v * 2) / 2.0F), 0.0F, 95, null));
                    return Unit.a;
                }

                // One decimal place through String.format with the default locale, then " dp": 1.5
                // reads "1.5 dp", and some locales print a comma instead of a point.
                private static final String formatDp(float v) {
                    String strFormat = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(v)}, 1));
                    Intrinsics.f(strFormat, "format(...)");
                    return strFormat + " dp";
                }

                // Replaces only the numbers flag (mask 119). Turning it off makes badgeAt draw the
                // half-size dot.
                private static final Unit setNumbers(Function1 $onChange, BadgeStyle $style, boolean v) {
                    $onChange.b(BadgeStyle.copy$default($style, false, 0.0F, null, v, null, 0.0F, 0.0F, 119, null));
                    return Unit.a;
                }

                // Replaces only the number colour (mask 111). In badgeAt this colour is used for
                // both the label text and the border.
                private static final Unit setNumberColor(Function1 $onChange, BadgeStyle $style, ColorSource it) {
                    Intrinsics.g(it, "it");
                    $onChange.b(BadgeStyle.copy$default($style, false, 0.0F, null, false, it, 0.0F, 0.0F, 111, null));
                    return Unit.a;
                }

                // Follows the same pattern as the position group: read the current field, remember
                // a setter keyed on onChange and style, and pass both to the matching setting
                // control.
                public final void content(u.o_2 SettingsGroup, Composer composer2, int i) {
                    Intrinsics.g(SettingsGroup, "$this$SettingsGroup");
                    if ((i & 17) != 16 || !composer2.v()) {
                        if (ComposerKt.N()) {
                            ComposerKt.W(-1293501852, i, -1, "com.example.launcher.BadgeSettings.<anonymous> (Notifications.kt:269)");
                        }
                        String strB = StringResources_androidKt.b(ResourceIds3.badgeColor, composer2, 0);
                        ColorSource state$iv = style.getColor();
                        composer2.X(-1633490746);
                        boolean changed$iv = composer2.W(onChange) | composer2.l(style);
                        Object $this$content_u24lambda_u240 = composer2.g();
                        if (changed$iv || $this$content_u24lambda_u240 == Composer.a.a()) {
                            $this$content_u24lambda_u240 = (Function1) v -> setColor(onChange, style, (ColorSource) v);
                            composer2.O($this$content_u24lambda_u240);
                        }
                        Function1 function1X2 = (Function1) $this$content_u24lambda_u240;
                        composer2.N();
                        ColorPickerKt.ColorSetting(strB, state$iv, false, 0, function1X2, composer2, 0, 12);
                        String strB2 = StringResources_androidKt.b(ResourceIds3.showNumbers, composer2, 0);
                        boolean z = style.getNumbers();
                        composer2.X(-1633490746);
                        boolean changed$iv2 = composer2.W(onChange) | composer2.l(style);
                        Object $this$content_u24lambda_u2403 = composer2.g();
                        if (changed$iv2 || $this$content_u24lambda_u2403 == Composer.a.a()) {
                            $this$content_u24lambda_u2403 = (Function1) v -> setNumbers(onChange, style, (Boolean) v);
                            composer2.O($this$content_u24lambda_u2403);
                        }
                        Function1 function1X4 = (Function1) $this$content_u24lambda_u2403;
                        composer2.N();
                        AdminPanelKt.toggleSetting(strB2, z, null, false, false, function1X4, composer2, 0, 28);
                        String strB3 = StringResources_androidKt.b(ResourceIds3.numberColor, composer2, 0);
                        ColorSource state$iv2 = style.getNumberColor();
                        composer2.X(-1633490746);
                        boolean changed$iv3 = composer2.W(onChange) | composer2.l(style);
                        Object $this$content_u24lambda_u2404 = composer2.g();
                        if (changed$iv3 || $this$content_u24lambda_u2404 == Composer.a.a()) {
                            $this$content_u24lambda_u2404 = (Function1) v -> setNumberColor(onChange, style, (ColorSource) v);
                            composer2.O($this$content_u24lambda_u2404);
                        }
                        Function1 function1X6 = (Function1) $this$content_u24lambda_u2404;
                        composer2.N();
                        ColorPickerKt.ColorSetting(strB3, state$iv2, false, 0, function1X6, composer2, 0, 12);
                        String strB4 = StringResources_androidKt.b(ResourceIds3.borderWidth, composer2, 0);
                        float fClamp = style.getBorder();
                        // Border slider bounds come from shakeSpring, 0 to 4; its formatter, like
                        // formatPercent's lambda, is made once because it captures nothing.
                        ClosedFloatingPointRange springValueRangeDefault = NotificationsKt.getShakeSpring();
                        composer2.X(1849434622);
                        Object $this$content_u24lambda_u245 = composer2.g();
                        Composer.a_2 composerCompanion = Composer.a;
                        if ($this$content_u24lambda_u245 == composerCompanion.a()) {
                            $this$content_u24lambda_u245 = (Function1) v -> formatDp((Float) v);
                            composer2.O($this$content_u24lambda_u245);
                        }
                        Function1 semanticValue = (Function1) $this$content_u24lambda_u245;
                        composer2.N();
                        composer2.X(-1633490746);
                        boolean $changed$iv4 = composer2.W(onChange) | composer2.l(style);
                        Object $this$content_u24lambda_u246 = composer2.g();
                        if ($changed$iv4 || $this$content_u24lambda_u246 == composerCompanion.a()) {
                            $this$content_u24lambda_u246 = (Function1) v -> setBorder(onChange, style, (Float) v);
                            composer2.O($this$content_u24lambda_u246);
                        }
                        Function1 function1X7 = (Function1) $this$content_u24lambda_u246;
                        composer2.N();
                        AdminPanelKt.valueSetting(strB4, fClamp, springValueRangeDefault, semanticValue, 0, function1X7, composer2, 3456, 16);
                        if (ComposerKt.N()) {
                            ComposerKt.V();
                            return;
                        }
                        return;
                    }
                    composer2.C();
                }
            }, composerS, 54), composerS, 48, 1);
            composerS.X(5004770);
            // The onChange slot reading 32 means the callback changed, so the remembered reset
            // lambda is rebuilt to call the new one.
            boolean onChangeChanged = ($dirty & 112) == 32;
            Object $this$badgeSettings$iv = composerS.g();
            if (onChangeChanged || $this$badgeSettings$iv == Composer.a.a()) {
                $this$badgeSettings$iv = (Function0) () -> resetBadgeStyle(onChange);
                composerS.O($this$badgeSettings$iv);
            }
            Function0 resetClick = (Function0) $this$badgeSettings$iv;
            composerS.N();
            AdminPanelKt.resetButton(resetClick, composerS, 0);
            if (ComposerKt.N()) {
                ComposerKt.V();
            }
        } else {
            composerS.C();
        }
        // Registered on both the run and skip paths, so this page can recompose with the same
        // style, onChange and $changed.
        ScopeUpdateScope scopeZ = composerS.z();
        if (scopeZ != null) {
            scopeZ.a((composer2, i2) -> restartBadgeSettings(style, onChange, $changed, (Composer) composer2, (Integer) i2));
        }
    }

    /**
     * True when the package set from NotificationManagerCompat.a contains this app's package name,
     * meaning the user has granted listener access.
     */
    public static final boolean isListenerEnabled(Context context) {
        Intrinsics.g(context, "context");
        return NotificationManagerCompat.a(context).contains(context.getPackageName());
    }

    /**
     * Asks the system to bind NotificationWatch again, but only when access is granted and
     * NotificationBadges reports it is not already listening. Any Throwable from requestRebind is
     * caught and dropped, so callers get no error signal.
     */
    public static final void rebindListener(Context context) {
        Object result;
        Intrinsics.g(context, "context");
        // Both conditions guard the call: without a grant a rebind cannot succeed, and with an
        // active listener it is not needed.
        if (!isListenerEnabled(context) || NotificationBadges.INSTANCE.isListening()) {
            return;
        }
        try {
            Result.a_2 companion = Result.p;
            NotificationListenerService.requestRebind(new ComponentName(context, (Class<?>) NotificationWatch.class));
            result = Unit.a;
            Result.b(result);
        } catch (Throwable th) {
            Result.a_2 companion2 = Result.p;
            result = ResultKt.a(th);
            Result.b(result);
        }
    }

    /**
     * A bitwise test on Notification.flags; other flags set alongside the summary bit do not
     * affect the result.
     */
    private static final boolean hasGroupSummaryFlag(StatusBarNotification statusBarNotification) {
        return (statusBarNotification.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) != 0;
    }

    /**
     * Restart for the dot path of badgeAt; like the other restart helpers, it replays the same
     * arguments and $changed with bit 0 set.
     */
    private static final Unit restartBadgeAtDot(BoxScope scope, int count, float tileSizePx, boolean overlayActive, float anchorWidthPx, float anchorHeightPx, int changed, Composer composer, int recomposeChanged) {
        badgeAt(scope, count, tileSizePx, overlayActive, anchorWidthPx, anchorHeightPx, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    /**
     * Restart for the number path and for skipped passes of badgeAt.
     */
    private static final Unit restartBadgeAt(BoxScope scope, int count, float tileSizePx, boolean overlayActive, float anchorWidthPx, float anchorHeightPx, int changed, Composer composer, int recomposeChanged) {
        badgeAt(scope, count, tileSizePx, overlayActive, anchorWidthPx, anchorHeightPx, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    /**
     * Restart for badgeSettings, replaying style and onChange.
     */
    private static final Unit restartBadgeSettings(BadgeStyle badgeStyle, Function1 $onChange, int changed, Composer composer, int recomposeChanged) {
        badgeSettings(badgeStyle, $onChange, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    /**
     * Restart for the count-zero exit of notificationBadge. It passes $default along unchanged so
     * the overlay default is applied again.
     */
    private static final Unit restartNotificationBadge(BoxScope scope, int count, float tileSizePx, boolean overlayActive, int changed, int $default, Composer composer, int recomposeChanged) {
        notificationBadge(scope, count, tileSizePx, overlayActive, composer, RecomposeScopeImplKt.a(changed | 1), $default);
        return Unit.a;
    }

    /**
     * Restart for the drawing and skipped paths of notificationBadge.
     */
    private static final Unit restartNotificationBadgeAlt(BoxScope scope, int count, float tileSizePx, boolean overlayActive, int changed, int $default, Composer composer, int recomposeChanged) {
        notificationBadge(scope, count, tileSizePx, overlayActive, composer, RecomposeScopeImplKt.a(changed | 1), $default);
        return Unit.a;
    }

    /**
     * Restart for the drawing and skipped paths of notificationSpeck.
     */
    private static final Unit restartNotificationSpeckAlt(BoxScope scope, int count, float tileSizePx, int changed, Composer composer, int recomposeChanged) {
        notificationSpeck(scope, count, tileSizePx, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    /**
     * Restart for the count-zero exit of notificationSpeck.
     */
    private static final Unit restartNotificationSpeck(BoxScope scope, int count, float tileSizePx, int changed, Composer composer, int recomposeChanged) {
        notificationSpeck(scope, count, tileSizePx, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    public static final ClosedFloatingPointRange getBounceSpring() {
        return bounceSpring;
    }

    public static final ClosedFloatingPointRange getShakeSpring() {
        return shakeSpring;
    }

    static {
        // Size slider range; badge sizes are fractions of the tile, so 0.2 to 0.6 of a 48 tile
        // spans 9.6 to 28.8.
        ClosedFloatingPointRange springValueRangeDefault = RangesKt.b(0.2F, 0.6F);
        bounceSpring = springValueRangeDefault;
        // Border width slider range used by the appearance group.
        ClosedFloatingPointRange springValueRangeDefault2 = RangesKt.b(0.0F, 4.0F);
        shakeSpring = springValueRangeDefault2;
        // Minimum speck diameter; for tiles up to about 13.3, 30% falls below 4 and this value is
        // the one the speck uses.
        speckSize = Dp.g(4);
    }

    /**
     * Mask 127 marks all seven fields as defaulted, so onChange receives a BadgeStyle made only of
     * its constructor defaults.
     */
    private static final Unit resetBadgeStyle(Function1 function1) {
        function1.b(new BadgeStyle(false, 0.0F, null, false, null, 0.0F, 0.0F, 127, null));
        return Unit.a;
    }
}
