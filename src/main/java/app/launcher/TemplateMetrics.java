/*
 * Draws a selectable grid of pictures with Jetpack Compose. choosePicture resolves its defaulted
 * arguments, emits a column node and hands each chunk of options to pictureRow. pictureRow emits a
 * row whose cells each draw a picture, an optional pro mark, an optional overlay label and an
 * optional name. Both functions pack per-argument change flags into an int, skip their body when
 * the flags allow, and register a lambda that calls them again with bit 0 of the flags set.
 * pictureGrey returns a colour mixed from two theme colours.
 */
package app.launcher;

import E0.B_2;

import G0.g_2;

import N0.A_2;
import N0.C_2;
import N0.r_2;

import O2.z_2;

import P2.u_2;

import Q.x3;

import Q0.d1_2;

import U.A1_2;
import U.I_2;
import U.f1_2;
import U.k2_2;
import U.m_2;
import U.w_2;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.ui.c_2;

import b1.j_2;

import b3.a_2;
import b3.l_2;
import b3.q_2;

import c1.h_2;

import c3.p_2;

import h0.e_2;

import java.util.List;

import o.k_2;

import o0.H_2;

import u.o0_2;
import u.r0_2;
import u.s0_2;
import u.t0_2;

/**
 * Holds only static functions and is never instantiated here.
 */
public abstract class TemplateMetrics {
    /**
     * The defaults bits select which arguments take fallback values: 8 sets aspectRatio to 1.0,
     * 0x10 sets showNames to false, 0x20 sets isPro to a test that is always false, 0x40 sets
     * columns to options.size(), and 0x80 sets the label to null. Options, name, onChoose and
     * picture must not be defaulted in practice, since p_2.g has already been applied to them.
     */
    public static final void choosePicture(List options, Object selected, q_2 name, float aspectRatio, boolean showNames,
            l_2 isPro, int columns, String selectedLabel, l_2 onChoose, q_2 picture, m_2 composer, int changed,
            int defaults) {
        // Each argument owns a three-bit group starting at bit 1: options 0x6, selected 0x30, name
        // 0x180, and so on up to picture 0x30000000. Bit 0 is the restart flag.
        int dirty = changed;
        p_2.g(options, "options");
        p_2.g(name, "name");
        p_2.g(onChoose, "onChoose");
        p_2.g(picture, "picture");
        m_2 restarted = composer.s(-695683990);
        // A defaulted argument gets both low bits of its group, for example 6 for options.
        // Otherwise, if the caller supplied no flags, the group gets 4 when restarted.l returns
        // true and 2 when it returns false.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restarted.l(options) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // The 0x40 bit of the caller's flags chooses which comparison is used for selected:
            // restarted.l when it is set, restarted.W when it is clear.
            dirty |= ((changed & 0x40) == 0 ? restarted.W(selected) : restarted.l(selected)) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restarted.l(name) ? 256 : 128;
        }
        int aspectRatioDefault = defaults & 8;
        if (aspectRatioDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restarted.h(aspectRatio) ? 2048 : 1024;
        }
        int showNamesDefault = defaults & 0x10;
        if (showNamesDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restarted.c(showNames) ? 16384 : 8192;
        }
        int isProDefault = defaults & 0x20;
        l_2 isProValue;
        if (isProDefault != 0) {
            dirty |= 0x30000;
            isProValue = isPro;
        } else if ((0x30000 & changed) == 0) {
            isProValue = isPro;
            dirty |= restarted.l(isPro) ? 131072 : 65536;
        } else {
            isProValue = isPro;
        }
        if ((changed & 0x180000) == 0) {
            // Columns differs from the other arguments: when defaulted it gets 524288 without
            // restarted.i being called, and those bits are cleared again once the default has been
            // applied.
            dirty |= (defaults & 0x40) == 0 && restarted.i(columns) ? 1048576 : 524288;
        }
        int labelDefault = defaults & 0x80;
        if (labelDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restarted.W(selectedLabel) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restarted.l(onChoose) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= restarted.l(picture) ? 536870912 : 268435456;
        }
        String label;
        // The mask is 0x12492493 and the target is 0x12492492, so this passes only when bit 0 is
        // clear and the value-2 bit is set in all ten groups. For example, options reported with 4
        // leaves bit 1 clear and forces the body to run.
        if ((0x12492493 & dirty) == 306783378 && restarted.v()) {
            restarted.C();
            label = selectedLabel;
        } else {
            restarted.r();
            // On a restart with bit 0 set, and when restarted.L() is false, the passed values are
            // kept as they are. They already hold the resolved defaults captured by the restart
            // lambda.
            if ((changed & 1) != 0 && !restarted.L()) {
                restarted.C();
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                label = selectedLabel;
            } else {
                if (aspectRatioDefault != 0) {
                    aspectRatio = 1.0F;
                }
                if (showNamesDefault != 0) {
                    showNames = false;
                }
                if (isProDefault != 0) {
                    // The always-false test is stored once through restarted.O and read back on
                    // later passes, so the same lambda object is reused.
                    restarted.X(1849434622);
                    Object remembered = restarted.g();
                    if (remembered == m_2.a.a()) {
                        remembered = (l_2) item -> choosePicture$lambda$0(item);
                        restarted.O(remembered);
                    }
                    isProValue = (l_2) remembered;
                    restarted.N();
                }
                // With 5 options and no columns given, columns becomes 5, which puts every option
                // in a single row.
                if ((defaults & 0x40) != 0) {
                    columns = options.size();
                    dirty &= ~0x380000;
                }
                if (labelDefault != 0) {
                    label = null;
                } else {
                    label = selectedLabel;
                }
            }
            restarted.V();
            if (w_2.N()) {
                w_2.W(-695683990, dirty, -1, "app.launcher.PictureChoice (PictureChoice.kt:48)");
            }
            // The column's children are spaced 8 apart.
            u.d_2.f_2 spacing = u.d_2.a.o(h_2.g(8));
            androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_5;
            B_2 columnPolicy = u.l_2.a(spacing, e_2.a.k(), restarted, 6);
            int columnKey = Long.hashCode(U.h_2.b(restarted, 0));
            I_2 columnLocals = restarted.K();
            androidx.compose.ui.d_2 columnModifier = c_2.e(restarted, modifier);
            g_2.a_2 node = g_2.a_5;
            a_2 columnFactory = node.a();
            // The node is emitted in a fixed order: a factory call when restarted.o() is true,
            // otherwise M(). After that, the measure policy, the locals, the key and the modifier
            // are written through columnUpdater.
            if (restarted.x() == null) {
                U.h_2.d();
            }
            restarted.u();
            if (restarted.o()) {
                restarted.p(columnFactory);
            } else {
                restarted.M();
            }
            m_2 columnUpdater = k2_2.a(restarted);
            k2_2.b(columnUpdater, columnPolicy, node.c());
            k2_2.b(columnUpdater, columnLocals, node.e());
            b3.p_2 columnSetKey = node.b();
            // The key is rewritten only for a new node, or when the stored value differs from
            // columnKey.
            if (columnUpdater.o() || !p_2.c(columnUpdater.g(), columnKey)) {
                columnUpdater.O(columnKey);
                columnUpdater.I(columnKey, columnSetKey);
            }
            k2_2.b(columnUpdater, columnModifier, node.d());
            u.p_2 columnScope = u.p_2.a;
            // The chunk size is clamped to at least 1, but pictureRow still receives the raw
            // columns value. With columns at 0 or less, each row holds one item and gets no
            // padding cells.
            restarted.X(-1686397144);
            // One row for every chunk of `columns` options.
            for (List row : (List<List>) u_2.T(options, Math.max(columns, 1))) {
                // The flags are repacked into pictureRow's argument order. Columns moves via >>15
                // from 0x380000 to 0x70. The 0x40 bit of selected goes to 0x200. Selected, name,
                // aspectRatio, showNames and isPro each move up one group via <<3. Label, onChoose
                // and picture stay where they are. The row group is left at 0, so pictureRow
                // compares the row itself.
                int shifted = dirty << 3;
                pictureRow(row, columns, selected, name, aspectRatio, showNames, isProValue, label, onChoose, picture,
                        restarted,
                        dirty >> 15 & 0x70 | (dirty >> 3 & 8) << 6 | shifted & 0x380 | shifted & 0x1c00
                        | 0xe000 & shifted | 0x70000 & shifted | shifted & 0x380000 | dirty & 0x1c00000
                        | dirty & 0xe000000 | dirty & 0x70000000);
            }
            restarted.N();
            restarted.U();
            if (w_2.N()) {
                w_2.V();
            }
        }
        // Registers a lambda that redraws this call when restarted.z() returns a scope. It passes
        // the original changed and defaults values.
        A1_2 scope = restarted.z();
        if (scope != null) {
            // These copies capture the values after defaults were applied, so a restart reuses
            // them instead of re-deriving them.
            float finalAspectRatio = aspectRatio;
            boolean finalShowNames = showNames;
            l_2 finalIsPro = isProValue;
            int finalColumns = columns;
            String finalLabel = label;
            scope.a((nextComposer, flags) -> choosePicture$lambda$1(options, selected, name, finalAspectRatio,
                    finalShowNames, finalIsPro, finalColumns, finalLabel, onChoose, picture, changed, defaults,
                    (m_2) nextComposer, (Integer) flags));
        }
    }

    /**
     * The fallback isPro test: no option gets the pro mark.
     */
    private static final boolean choosePicture$lambda$0(Object item) {
        return false;
    }

    /**
     * Re-enters choosePicture with bit 0 added to changed via f1_2.a, which leads into the
     * keep-values branch at 195.
     */
    private static final z_2 choosePicture$lambda$1(List options, Object selected, q_2 name, float aspectRatio,
            boolean showNames, l_2 isPro, int columns, String selectedLabel, l_2 onChoose, q_2 picture, int changed,
            int defaults, m_2 composer, int flags) {
        choosePicture(options, selected, name, aspectRatio, showNames, isPro, columns, selectedLabel, onChoose,
                picture, composer, f1_2.a(changed | 1), defaults);
        return z_2.a;
    }

    /**
     * Lays out one row: each item gets a weighted cell, and the row is padded up to columns cells.
     * Its flag groups follow its own argument order, with items at 0x6 and columns at 0x30.
     */
    private static final void pictureRow(List items, int columns, Object selected, q_2 name, float aspectRatio,
            boolean showNames, l_2 isPro, String selectedLabel, l_2 onChoose, q_2 picture, m_2 composer,
            int changed) {
        int dirty = changed;
        m_2 restarted = composer.s(-197479997);
        if ((changed & 6) == 0) {
            dirty = (restarted.l(items) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restarted.i(columns) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? restarted.W(selected) : restarted.l(selected)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restarted.l(name) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restarted.h(aspectRatio) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restarted.c(showNames) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restarted.l(isPro) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= restarted.W(selectedLabel) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= restarted.l(onChoose) ? 67108864 : 33554432;
        }
        // The picture group is filled last. The combined value is then tested against the same
        // skip pattern as in choosePicture.
        int allDirty = (0x30000000 & changed) == 0 ? dirty | (restarted.l(picture) ? 536870912 : 268435456) : dirty;
        if ((0x12492493 & allDirty) == 306783378 && restarted.v()) {
            restarted.C();
        } else {
            if (w_2.N()) {
                w_2.W(-197479997, allDirty, -1, "app.launcher.PictureRow (PictureChoice.kt:66)");
            }
            androidx.compose.ui.d_2 fullWidth = androidx.compose.foundation.layout.C_2.h(androidx.compose.ui.d_2.a_5,
                    0.0F, 1, null);
            // The value 6 is used both as a padding on the row and as the inset of the pro mark.
            float padding = 6;
            androidx.compose.ui.d_2 rowModifier = x_2.r(fullWidth, 0.0F, h_2.g(padding), 0.0F, 0.0F, 13, null);
            // Cells in a row are spaced 8 apart.
            B_2 rowPolicy = o0_2.b(u.d_2.a.o(h_2.g(8)), e_2.a.l(), restarted, 6);
            int rowKey = Long.hashCode(U.h_2.b(restarted, 0));
            I_2 rowLocals = restarted.K();
            androidx.compose.ui.d_2 rowMaterialized = c_2.e(restarted, rowModifier);
            g_2.a_2 rowNode = g_2.a_5;
            a_2 rowFactory = rowNode.a();
            if (restarted.x() == null) {
                U.h_2.d();
            }
            restarted.u();
            if (restarted.o()) {
                restarted.p(rowFactory);
            } else {
                restarted.M();
            }
            m_2 rowUpdater = k2_2.a(restarted);
            k2_2.b(rowUpdater, rowPolicy, rowNode.c());
            k2_2.b(rowUpdater, rowLocals, rowNode.e());
            b3.p_2 rowSetKey = rowNode.b();
            if (rowUpdater.o() || !p_2.c(rowUpdater.g(), rowKey)) {
                rowUpdater.O(rowKey);
                rowUpdater.I(rowKey, rowSetKey);
            }
            k2_2.b(rowUpdater, rowMaterialized, rowNode.d());
            s0_2 rowScope = s0_2.a;
            restarted.X(-1574592273);
            for (Object item : items) {
                // An item is selected when p_2.c reports it equal to selected. Several items can
                // match.
                boolean isSelected = p_2.c(item, selected);
                // Shifting by 6 moves name's group from 0x1c00 to 0x70, and selected's 0x200 bit
                // lands on 8. Masking with 0x78 keeps exactly those two groups for the name call.
                int nameFlags = allDirty >> 6;
                int pictureFlags = nameFlags & 8;
                String itemName = (String) name.g(item, restarted, nameFlags & 0x78);
                androidx.compose.ui.d_2.a_2 empty = androidx.compose.ui.d_2.a_5;
                // Every cell gets weight 1.0, so each cell in a row has the same width as the
                // padding cells.
                androidx.compose.ui.d_2 weighted = r0_2.b(rowScope, empty, 1.0F, false, 2, null);
                N0.g_2 role = N0.g_2.j(N0.g_2.b.f());
                restarted.X(-1633490746);
                // The click lambda is rebuilt when onChoose's group equals 4 (0x4000000) or
                // restarted.l(item) is true. Using | rather than || means restarted.l(item) runs
                // on every pass.
                boolean clickChanged = (allDirty & 0xe000000) == 67108864 | restarted.l(item);
                Object rememberedClick = restarted.g();
                if (clickChanged || rememberedClick == m_2.a.a()) {
                    rememberedClick = (a_2) () -> pictureRow$lambda$25$lambda$24$lambda$23$lambda$22(onChoose, item);
                    restarted.O(rememberedClick);
                }
                a_2 onClick = (a_2) rememberedClick;
                restarted.N();
                // Makes the cell selectable with the isSelected state, the role built above and
                // onClick.
                androidx.compose.ui.d_2 selectable = androidx.compose.foundation.selection.a_2.d(weighted, isSelected,
                        false, role, null, onClick, 10, null);
                restarted.X(5004770);
                // The semantics lambda is remembered, keyed on itemName, so it is rebuilt only
                // when the item's name changes.
                boolean nameChanged = restarted.W(itemName);
                Object rememberedSemantics = restarted.g();
                if (nameChanged || rememberedSemantics == m_2.a.a()) {
                    rememberedSemantics = (l_2) receiver -> pictureRow$lambda$25$lambda$20$lambda$19(itemName,
                            (C_2) receiver);
                    restarted.O(rememberedSemantics);
                }
                l_2 semantics = (l_2) rememberedSemantics;
                restarted.N();
                androidx.compose.ui.d_2 described = r_2.c(selectable, false, semantics, 1, null);
                e_2.a_2 alignment = e_2.a;
                e_2.b_2 horizontal = alignment.g();
                B_2 cellPolicy = u.l_2.a(u.d_2.a.h(), horizontal, restarted, 48);
                int cellKey = Long.hashCode(U.h_2.b(restarted, 0));
                I_2 cellLocals = restarted.K();
                androidx.compose.ui.d_2 cellMaterialized = c_2.e(restarted, described);
                g_2.a_2 cellNode = g_2.a_5;
                a_2 cellFactory = cellNode.a();
                if (restarted.x() == null) {
                    U.h_2.d();
                }
                restarted.u();
                if (restarted.o()) {
                    restarted.p(cellFactory);
                } else {
                    restarted.M();
                }
                m_2 cellUpdater = k2_2.a(restarted);
                k2_2.b(cellUpdater, cellPolicy, cellNode.c());
                k2_2.b(cellUpdater, cellLocals, cellNode.e());
                b3.p_2 cellSetKey = cellNode.b();
                if (cellUpdater.o() || !p_2.c(cellUpdater.g(), cellKey)) {
                    cellUpdater.O(cellKey);
                    cellUpdater.I(cellKey, cellSetKey);
                }
                k2_2.b(cellUpdater, cellMaterialized, cellNode.d());
                u.p_2 cellScope = u.p_2.a;
                // Sets the picture frame to the full cell width and applies aspectRatio, which is
                // 1.0 unless the caller passed another value.
                androidx.compose.ui.d_2 frame = androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.C_2.h(empty,
                        0.0F, 1, null), aspectRatio, false, 2, null);
                Q.r0_2 theme = Q.r0_2.a;
                int themeKey = Q.r0_2.b;
                androidx.compose.ui.d_2 background = androidx.compose.foundation.a_2.d(l0.e_2.a(frame,
                        theme.d(restarted, themeKey).g()), theme.a(restarted, themeKey).Z(), null, 2, null);
                // Only the selected cell draws a border: 2 wide in the theme colour M(). Other
                // cells get width 0 and the colour H_2.b.e().
                float borderWidth = isSelected ? h_2.g(2) : h_2.g(0);
                restarted.X(-1677754190);
                long borderColor = isSelected ? theme.a(restarted, themeKey).M() : H_2.b.e();
                restarted.N();
                androidx.compose.ui.d_2 bordered = k_2.h(background, borderWidth, borderColor,
                        theme.d(restarted, themeKey).g());
                B_2 boxPolicy = f_2.i(alignment.e(), false);
                int boxKey = Long.hashCode(U.h_2.b(restarted, 0));
                I_2 boxLocals = restarted.K();
                androidx.compose.ui.d_2 boxMaterialized = c_2.e(restarted, bordered);
                // The box reuses the factory and setters from cellNode, and is emitted in the same
                // order as the column and row nodes.
                a_2 boxFactory = cellNode.a();
                if (restarted.x() == null) {
                    U.h_2.d();
                }
                restarted.u();
                if (restarted.o()) {
                    restarted.p(boxFactory);
                } else {
                    restarted.M();
                }
                m_2 boxUpdater = k2_2.a(restarted);
                k2_2.b(boxUpdater, boxPolicy, cellNode.c());
                k2_2.b(boxUpdater, boxLocals, cellNode.e());
                b3.p_2 boxSetKey = cellNode.b();
                if (boxUpdater.o() || !p_2.c(boxUpdater.g(), boxKey)) {
                    boxUpdater.O(boxKey);
                    boxUpdater.I(boxKey, boxSetKey);
                }
                k2_2.b(boxUpdater, boxMaterialized, cellNode.d());
                u.f_2 boxScope = androidx.compose.foundation.layout.k_2.a;
                // Shifting by 24 moves picture's group from 0x70000000 to 0x70, and pictureFlags
                // adds selected's bit as 8.
                picture.g(item, restarted, allDirty >> 24 & 0x70 | pictureFlags);
                restarted.X(-1823807890);
                // Calls isPro for each item and casts the result to Boolean. When it is true, a
                // ProMark is placed in the box, inset by 6.
                if ((Boolean) isPro.b(item)) {
                    ProGate.ProMark(x_2.n(boxScope.b(empty, alignment.n()), h_2.g(padding)), restarted, 0, 0);
                }
                restarted.N();
                restarted.X(-1823801880);
                String shownName;
                // The overlay label is drawn only on a selected cell, and only when selectedLabel
                // is not null. That makes it null whenever the 0x80 default was used.
                if (isSelected && selectedLabel != null) {
                    d1_2 labelStyle = theme.e(restarted, themeKey).y();
                    H_2.a_2 colors = H_2.b;
                    long labelColor = colors.g();
                    int labelAlign = j_2.b.a();
                    androidx.compose.ui.d_2 labelModifier = x_2.o(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.C_2.h(boxScope.b(empty,
                            alignment.b()), 0.0F, 1, null), H_2.l(colors.a(), 0.55F, 0.0F, 0.0F, 0.0F, 14, null), null,
                            2, null), h_2.g(4), h_2.g(3));
                    j_2 textAlign = j_2.h(labelAlign);
                    shownName = itemName;
                    x3.g(selectedLabel, labelModifier, labelColor, null, 0L, null, null, null, 0L, null, textAlign, 0L,
                            0, false, 0, 0, null, labelStyle, restarted, allDirty >> 21 & 0xe | 0x180, 0, 130040);
                } else {
                    shownName = itemName;
                }
                restarted.N();
                restarted.U();
                restarted.X(-1677717223);
                // When showNames is set, the name goes below the box, coloured M() for a selected
                // cell and F() otherwise. Each colour branch is opened with its own group key.
                if (showNames) {
                    d1_2 nameStyle = theme.e(restarted, themeKey).w();
                    long nameColor;
                    if (isSelected) {
                        restarted.X(-1677710797);
                        nameColor = theme.a(restarted, themeKey).M();
                    } else {
                        restarted.X(-1677709540);
                        nameColor = theme.a(restarted, themeKey).F();
                    }
                    restarted.N();
                    int nameAlign = j_2.b.a();
                    x3.g(shownName, x_2.r(empty, 0.0F, h_2.g(4), 0.0F, 0.0F, 13, null), nameColor, null, 0L, null,
                            null, null, 0L, null, j_2.h(nameAlign), 0L, 0, false, 0, 0, null, nameStyle, restarted, 48,
                            0, 130040);
                }
                restarted.N();
                restarted.U();
            }
            restarted.N();
            restarted.X(-1574512067);
            // Fill a short row with empty cells so every cell keeps the same width.
            int missing = columns - items.size();
            // Adds one weight-1.0 cell for each missing item. With columns 4 and 1 item, missing
            // is 3; when columns is at or below the item count, nothing is added.
            for (int index = 0; index < missing; index++) {
                t0_2.a(r0_2.b(rowScope, androidx.compose.ui.d_2.a_5, 1.0F, false, 2, null), restarted, 0);
            }
            restarted.N();
            restarted.U();
            if (w_2.N()) {
                w_2.V();
            }
        }
        // Registers a lambda that redraws this row with the same arguments and changed | 1.
        A1_2 scope = restarted.z();
        if (scope != null) {
            scope.a((nextComposer, flags) -> pictureRow$lambda$26(items, columns, selected, name, aspectRatio,
                    showNames, isPro, selectedLabel, onChoose, picture, changed, (m_2) nextComposer,
                    (Integer) flags));
        }
    }

    /**
     * Forwards the clicked item to onChoose.
     */
    private static final z_2 pictureRow$lambda$25$lambda$24$lambda$23$lambda$22(l_2 onChoose, Object item) {
        onChoose.b(item);
        return z_2.a;
    }

    /**
     * Passes the item's name to A_2.V on the receiver; this receiver is what the semantics
     * modifier above uses for the cell.
     */
    private static final z_2 pictureRow$lambda$25$lambda$20$lambda$19(String description, C_2 $this$semantics) {
        p_2.g($this$semantics, "$this$semantics");
        A_2.V($this$semantics, description);
        return z_2.a;
    }

    /**
     * Re-enters pictureRow with bit 0 added to changed via f1_2.a.
     */
    private static final z_2 pictureRow$lambda$26(List items, int columns, Object selected, q_2 name,
            float aspectRatio, boolean showNames, l_2 isPro, String selectedLabel, l_2 onChoose, q_2 picture,
            int changed, m_2 composer, int flags) {
        pictureRow(items, columns, selected, name, aspectRatio, showNames, isPro, selectedLabel, onChoose, picture,
                composer, f1_2.a(changed | 1));
        return z_2.a;
    }

    /**
     * Mixes the theme colours Z() and F() through o0.I_2.h with a factor of 0.55. The calls are
     * wrapped in the group key -636197037, which is closed before the value is returned.
     */
    public static final long pictureGrey(m_2 composer, int changed) {
        composer.X(-636197037);
        if (w_2.N()) {
            w_2.W(-636197037, changed, -1, "app.launcher.pictureGrey (PictureChoice.kt:135)");
        }
        Q.r0_2 theme = Q.r0_2.a;
        int themeKey = Q.r0_2.b;
        long lerp = o0.I_2.h(theme.a(composer, themeKey).Z(), theme.a(composer, themeKey).F(), 0.55F);
        if (w_2.N()) {
            w_2.V();
        }
        composer.N();
        return lerp;
    }
}
