/*
 * Compose UI for a crash report. CrashScreen fills the screen with the theme background and shows,
 * in a padded column, a title, a row of two rounded label buttons (copy and continue) and the
 * stack trace in small type. CrashButton draws one such clickable label. Both follow the Compose
 * calling convention: a changed bitmask with three bits per parameter decides whether the body can
 * be skipped, and a restart lambda runs the function again with the same arguments.
 * copyToClipboard and getCrashFile are plain helpers for the copy action and for the crash file
 * location.
 */
package app.launcher;

import B.g_2;

import C.o_2;

import E0.B_2;

import L0.f_2;

import O2.Unit;

import Q.MaterialTheme;

import Q0.d1_2;

import U.A1_2;
import U.Composer;
import U.ComposerKt;
import U.I_2;
import U.f1_2;
import U.k2_2;

import U0.k_2;

import androidx.compose.foundation.layout.C_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.ui.c_2;

import b3.Function0;
import b3.Function2;

import c1.h_2;
import c1.w_2;

import c3.Intrinsics;

import java.io.File;

import l0.e_2;

import o.w0_2;

import u.E0_2;
import u.H0_2;
import u.l_2;
import u.o0_2;
import u.s0_2;
import u.z0_2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public abstract class CrashLogScreen {

    public static void CrashScreen(final String trace, final Function0 onCopy, final Function0 onContinue, Composer composer, final int changed) {
        int dirty;
        Intrinsics.g(trace, "trace");
        Intrinsics.g(onCopy, "onCopy");
        Intrinsics.g(onContinue, "onContinue");
        // Opens a restartable group keyed by this constant; it is closed by the scope read at the
        // end.
        Composer restarted = composer.s(1449034317);
        // Bits 1-2 belong to trace, bits 4-5 to onCopy and bits 7-8 to onContinue. When the caller
        // gave no info for a parameter, it is compared with the stored value and marked 4/32/256
        // if it changed, or 2/16/128 if it is equal.
        if ((changed & 6) == 0) {
            dirty = (restarted.W(trace) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restarted.l(onCopy) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restarted.l(onContinue) ? 256 : 128;
        }
        // 147 masks bit 0 plus the three "equal" bits. A result of 146 means all three arguments
        // are equal and no recompose is forced. For example, dirty = 2|16|128 = 146 lets the
        // composer skip the body through restarted.C().
        if (!restarted.v() || (dirty & 147) != 146) {
            // Trace markers run only while composition tracing is on; each W call is paired with
            // the V call near the end.
            if (ComposerKt.N()) {
                ComposerKt.W(1449034317, dirty, -1, "com.example.launcher.CrashScreen (CrashLog.kt:55)");
            }
            androidx.compose.ui.d_2 fillModifier = C_2.f(androidx.compose.ui.d_2.a_5, 0.0f, 1, null);
            MaterialTheme materialTheme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            androidx.compose.ui.d_2 columnModifier = x_2.n(E0_2.e(androidx.compose.foundation.a_2.d(fillModifier,
                    materialTheme.a(restarted, themeStable).V(), null, 2, null), H0_2.e(z0_2.a, restarted, 6)), h_2.g(16));
            u.d_2 arrangement = u.d_2.a;
            u.d_2.m_2 topArrangement = arrangement.h();
            h0.e_2.a_2 alignment = h0.e_2.a;
            B_2 columnPolicy = l_2.a(topArrangement, alignment.k(), restarted, 0);
            int columnKeyHash = Long.hashCode(U.h_2.b(restarted, 0));
            I_2 columnLocals = restarted.K();
            androidx.compose.ui.d_2 columnMaterialized = c_2.e(restarted, columnModifier);
            G0.g_2.a_2 node = G0.g_2.a_5;
            Function0 columnFactory = node.a();
            if (restarted.x() == null) {
                U.h_2.d();
            }
            // Starts the column's layout node. While inserting, a new node is made with
            // columnFactory; otherwise the existing node is reused. The updater then writes the
            // measure policy, locals and modifier, and sets the key hash only when inserting or
            // when the hash differs.
            restarted.u();
            if (restarted.o()) {
                restarted.p(columnFactory);
            } else {
                restarted.M();
            }
            Composer columnUpdater = k2_2.a(restarted);
            k2_2.b(columnUpdater, columnPolicy, node.c());
            k2_2.b(columnUpdater, columnLocals, node.e());
            Function2 setColumnKeyHash = node.b();
            if (columnUpdater.o() || !Intrinsics.c(columnUpdater.g(), columnKeyHash)) {
                columnUpdater.O(columnKeyHash);
                columnUpdater.I(columnKeyHash, setColumnKeyHash);
            }
            k2_2.b(columnUpdater, columnMaterialized, node.d());
            u.p_2 columnScope = u.p_2.a;
            o_2.b(f_2.b(StringIds.crashTitle, restarted, 0), null,
                    new d1_2(materialTheme.a(restarted, themeStable).E(), w_2.f(16), null, null, null, null, null, 0L,
                            null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212,
                            null), null, 0, false, 0, 0, null, null, restarted, 0, 1018);
            float spacing = 12;
            // The row gets 12 dp of vertical padding and a 12 dp gap between its two buttons.
            androidx.compose.ui.d_2 rowModifier = x_2.p(androidx.compose.ui.d_2.a_5, 0.0f, h_2.g(spacing), 1, null);
            B_2 rowPolicy = o0_2.b(arrangement.o(h_2.g(spacing)), alignment.l(), restarted, 6);
            int rowKeyHash = Long.hashCode(U.h_2.b(restarted, 0));
            I_2 rowLocals = restarted.K();
            androidx.compose.ui.d_2 rowMaterialized = c_2.e(restarted, rowModifier);
            Function0 rowFactory = node.a();
            if (restarted.x() == null) {
                U.h_2.d();
            }
            restarted.u();
            if (restarted.o()) {
                restarted.p(rowFactory);
            } else {
                restarted.M();
            }
            Composer rowUpdater = k2_2.a(restarted);
            k2_2.b(rowUpdater, rowPolicy, node.c());
            k2_2.b(rowUpdater, rowLocals, node.e());
            Function2 setRowKeyHash = node.b();
            if (rowUpdater.o() || !Intrinsics.c(rowUpdater.g(), rowKeyHash)) {
                rowUpdater.O(rowKeyHash);
                rowUpdater.I(rowKeyHash, setRowKeyHash);
            }
            k2_2.b(rowUpdater, rowMaterialized, node.d());
            s0_2 rowScope = s0_2.a;
            // dirty & 112 keeps onCopy's bits 4-6, which already sit in the slot CrashButton uses
            // for its second parameter. The text slot is passed as 0, so the label is always
            // compared.
            CrashButton(f_2.b(StringIds.copyLabel, restarted, 0), onCopy, restarted, dirty & 112);
            // Shifting right by 3 moves onContinue's bits 7-9 into bits 4-6; for example, 256
            // (changed) becomes 32.
            CrashButton(f_2.b(StringIds.continueLabel, restarted, 0), onContinue, restarted, (dirty >> 3) & 112);
            // Closes the row node, so the trace text that follows lands in the column below the
            // row.
            restarted.U();
            d1_2 traceStyle = new d1_2(materialTheme.a(restarted, themeStable).F(), w_2.f(11), null, null, null,
                    k_2.p.b(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0,
                    null, 16777180, null);
            // dirty & 14 passes trace's own bits on as the text's first-parameter flags.
            o_2.b(trace, w0_2.i(androidx.compose.ui.d_2.a_5, w0_2.d(0, restarted, 0, 1), false, null, false, 14, null),
                    traceStyle, null, 0, false, 0, 0, null, null, restarted, dirty & 14, 1016);
            // Closes the column node opened above.
            restarted.U();
            if (ComposerKt.N()) {
                ComposerKt.V();
            }
        } else {
            restarted.C();
        }
        // When the group has a restart scope, the lambda runs CrashScreen again with the captured
        // arguments, passing changed | 1 through f1_2.a.
        A1_2 scope = restarted.z();
        if (scope != null) {
            scope.a((updated, flags) -> makeCrashScreen(trace, onCopy, onContinue, changed, (Composer) updated, (Integer) flags));
        }
    }

    private static final Unit makeCrashScreen(String trace, Function0 onCopy, Function0 onContinue, int changed, Composer composer, int flags) {
        CrashScreen(trace, onCopy, onContinue, composer, f1_2.a(changed | 1));
        return Unit.a;
    }

    private static final void CrashButton(final String text, final Function0 onClick, Composer composer, final int changed) {
        int dirty;
        Composer restarted = composer.s(-727159137);
        if ((changed & 6) == 0) {
            dirty = (restarted.W(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restarted.l(onClick) ? 32 : 16;
        }
        // 19 masks bit 0 plus the two "equal" bits. A result of 18 means text and onClick are both
        // unchanged and nothing is forced, so the body is skipped.
        if (!restarted.v() || (dirty & 19) != 18) {
            if (ComposerKt.N()) {
                ComposerKt.W(-727159137, dirty, -1, "com.example.launcher.CrashButton (CrashLog.kt:80)");
            }
            MaterialTheme materialTheme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            d1_2 textStyle = new d1_2(materialTheme.a(restarted, themeStable).E(), w_2.f(15), null, null, null, null,
                    null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212,
                    null);
            // The modifier applies a 20 dp g_2.c shape, then the theme's divider color, then a
            // foundation modifier that receives onClick, and finally 18 dp and 8 dp of padding.
            // The label text sits inside with the 15 sp style.
            o_2.b(text, x_2.o(androidx.compose.foundation.d_2.h(androidx.compose.foundation.a_2.d(
                    e_2.a(androidx.compose.ui.d_2.a_5, g_2.c(h_2.g(20))),
                    AppThemeKt.dividerColor(materialTheme.a(restarted, themeStable)), null, 2, null),
                    false, null, null, null, onClick, 15, null), h_2.g(18), h_2.g(8)),
                    textStyle, null, 0, false, 0, 0, null, null, restarted, dirty & 14, 1016);
            if (ComposerKt.N()) {
                ComposerKt.V();
            }
        } else {
            restarted.C();
        }
        A1_2 scope = restarted.z();
        if (scope != null) {
            scope.a((updated, flags) -> makeCrashButton(text, onClick, changed, (Composer) updated, (Integer) flags));
        }
    }

    private static final Unit makeCrashButton(String text, Function0 onClick, int changed, Composer composer, int flags) {
        CrashButton(text, onClick, composer, f1_2.a(changed | 1));
        return Unit.a;
    }

    public static void copyToClipboard(Context context, String str) {
        Intrinsics.g(context, "context");
        Intrinsics.g(str, "text");
        // The clip label comes from a string resource; the text is put on the clipboard as plain
        // text.
        context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(context.getString(StringIds.clipLabel), str));
    }

    public static File getCrashFile(Context context) {
        Intrinsics.g(context, "context");
        // Only builds the path inside the app's private files directory; the file is neither
        // created nor read here.
        return new File(context.getFilesDir(), "last-crash.txt");
    }
}
