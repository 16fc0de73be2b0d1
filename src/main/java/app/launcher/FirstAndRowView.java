/*
 * Draws a group of links inside a square of the given diameter: the first link as a large icon at
 * the top, and the following links as small icons in a row of slots along the bottom edge, with a
 * "+n" slot when not all fit. Slot geometry comes from diameter, the constructor's overlap,
 * maxIcons fixed at 4 and iconScale fixed at 0.86. The outer box, the overflow box and each item
 * box are set up through the same composer and k2_2 call sequence. For each icon, a
 * DrawablePainter is built only when the drawable changes, and otherwise the stored one is reused.
 */
package app.launcher;

import C.o_2;
import E0.B_2;
import G0.g_2;
import P2.u_2;
import Q0.d1_2;
import U.I_2;
import U.k2_2;
import U.m_2;
import U.w_2;
import android.graphics.drawable.Drawable;
import androidx.compose.foundation.layout.C_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.k_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.ui.c_2;
import androidx.compose.ui.platform.h0_2;
import b1.j_2;
import c1.h_2;
import c3.p_2;
import h0.e_2;
import java.util.List;
import o.Q_2;

public abstract class FirstAndRowView implements ItemCard {

    @Override
    public void draw(List links, float diameter, androidx.compose.ui.d_2 m, m_2 composer, int changed) {
        p_2.g(links, "links");
        p_2.g(m, "modifier");
        composer.X(-32023705);
        if (w_2.N()) {
            w_2.W(-32023705, changed, -1, "app.launcher.FirstAndRowView.Closed (LinkViews.kt:179)");
        }
        LinkTarget2 firstLinkTarget =
                (LinkTarget2) u_2.d0(links);
        // With no first link, the branch still makes one composer.N() call, as the other branch
        // does at its end, so both paths close the group opened by composer.X(-32023705).
        if (firstLinkTarget == null) {
            if (w_2.N()) {
                w_2.V();
            }
            composer.N();
        } else {
            float topIconSize;
            // A single link takes the whole diameter. With more links, the top icon is overlap
            // times diameter so the row below has room; for example, overlap 0.6 and diameter 100
            // give a raw 60 before h_2.g.
            if (links.size() == 1) {
                topIconSize = diameter;

            } else {
                topIconSize = h_2.g(overlap * diameter);
            }
            final List<LinkTarget2> rest = u_2.W(links, 1);
            final List<LinkTarget2> rowLinks =
                    rest.size() <= maxIcons ? rest : u_2.y0(rest, maxIcons - 1);
            // Number of links left out of the row; if rowLinks holds 3 of a rest of 6, this is 3,
            // and it is 0 whenever rest is used whole.
            final int overflow = rest.size() - rowLinks.size();
            // Slots are always sized for maxIcons across the full diameter, however many are used.
            // Diameter 100 gives a raw 25, and iconScale 0.86 then gives icons of 21.5.
            float slotDiameter = h_2.g(diameter / maxIcons);
            float iconDiameter =
                    h_2.g(iconScale * slotDiameter);
            // Adds one slot for the "+n" entry only when something was left out. With rest 2,
            // count is 2; with rest 6 and 3 kept, count is 4.
            int count = rowLinks.size() + (overflow > 0 ? 1 : 0);
            // The row is centred: rowWidth is the width the slots do not use, and half of it
            // becomes the left start. Diameter 100, slot 25 and count 2 give 50 unused and a start
            // of 25; count 4 gives 0 and 0.
            float rowWidth = h_2.g(diameter - h_2.g(count * slotDiameter));
            float rowStartX =
                    h_2.g(rowWidth / 2);
            // Used as the top of every slot, so the row sits against the bottom edge; diameter 100
            // and slot 25 give 75.
            float rowCenterY = h_2.g(diameter - slotDiameter);
            // Palette read through composer.w from the BackdropInkKt default ink state; its
            // scrimLight and onSurface colour the overflow slot.
            final AlphaColors ink =
                    (AlphaColors) composer.w(BackdropInkKt.getDefaultInkState());
            androidx.compose.ui.d_2 modifier =
                    C_2.s(m, diameter);
            B_2 policy =
                    f_2
                            .i(e_2.a.o(), false);
            // The same sequence recurs for each box below. It gathers the key hash, slot table and
            // composed modifier, then checks composer.x() (calling U.h_2.d() when it is null). It
            // then calls composer.p with the factory's constructor when composer.o() is true, or
            // composer.M() otherwise. Finally it writes the policy, slot table, key hash and
            // modifier through the factory's setters.
            int compositeKeyHashCode =
                    Long.hashCode(U.h_2.b(composer, 0));
            I_2 slotTable =
                    composer.K();
            androidx.compose.ui.d_2 composedModifier =
                    c_2.e(composer, modifier);
            g_2.a_2 nodeFactory =
                    g_2.a_5;
            b3.a_2 layoutNodeConstructor = nodeFactory.a();
            if (composer.x() == null) {
                U.h_2.d();
            }
            composer.u();
            if (composer.o()) {
                composer.p(layoutNodeConstructor);
            } else {
                composer.M();
            }
            m_2 updaterScope =
                    k2_2.a(composer);
            k2_2.b(updaterScope, policy, nodeFactory.c());
            k2_2.b(updaterScope, slotTable, nodeFactory.e());
            b3.p_2 nodeApply = nodeFactory.b();
            if (updaterScope.o() || !p_2.c(updaterScope.g(), compositeKeyHashCode)) {
                updaterScope.O(compositeKeyHashCode);
                updaterScope.I(compositeKeyHashCode, nodeApply);
            }
            k2_2.b(updaterScope, composedModifier, nodeFactory.d());
            k_2 stackMemberAsScope = k_2.a;
            Drawable drawable =
                    firstLinkTarget.getIcon();
            // Between X(5004770) and N(), a new DrawablePainter is made and stored with O only
            // when W reports the drawable as changed or g() returns m_2.a.a(); otherwise the
            // object from g() is reused.
            composer.X(5004770);
            boolean iconChanged = composer.W(drawable);
            Object iconPainter = composer.g();
            if (iconChanged || iconPainter == m_2.a.a()) {
                iconPainter = new DrawablePainter(firstLinkTarget.getIcon(), false, 2, null);
                composer.O(iconPainter);
            }

            DrawablePainter painter =
                    (DrawablePainter) iconPainter;
            composer.N();
            // The first link's title goes in as the text argument. s_2.e receives half of diameter
            // minus topIconSize, and 0, so the top icon is centred horizontally at the top edge;
            // diameter 100 and topIconSize 60 give a raw 20.
            Q_2.c(painter,
                    firstLinkTarget.getTitle(),
                    C_2.s(s_2.e(androidx.compose.ui.d_2.a_5, h_2.g(h_2.g(diameter - topIconSize) / 2), h_2.g(0)),
                            topIconSize),
                    null,
                    null,
                    0.0F,
                    null,
                    composer,
                    0,
                    120);
            // The loop runs over count slots, which is one more than rowLinks.size() when overflow
            // is positive. A null child is handled as that extra "+n" slot.
            composer.X(-1672780165);
            int i = 0;
            while (i < count) {
                androidx.compose.ui.d_2.a_2 align =
                        androidx.compose.ui.d_2.a_5;
                // Slot i starts at rowStartX plus i slots. The icon is inset by half of the slot
                // minus icon size on both axes, so it is centred in its slot. With slot 25, icon
                // 21.5, start 25 and top 75, i = 1 gives x 51.75 and y 76.75.
                float slotLeft = h_2.g(rowStartX + h_2.g(i * slotDiameter));
                float alignPadX = slotDiameter - iconDiameter;
                androidx.compose.ui.d_2 modifierMember =
                        C_2.s(s_2.e(align,
                                h_2.g(slotLeft + h_2.g(h_2.g(alignPadX) / 2)),
                                h_2.g(rowCenterY + h_2.g(h_2.g(alignPadX) / 2))), iconDiameter);
                LinkTarget2 child =
                        (LinkTarget2) u_2.e0(rowLinks, i);
                // The overflow branch closes this X(-1672772361) group with N() after its U(),
                // while the item branch calls N() first, so each path closes the group once.
                composer.X(-1672772361);
                if (child == null) {
                    // Before ink.scrimLight() is applied as the box colour, modifierMember is
                    // combined with B.g_2.e() through l0.e_2.a.
                    androidx.compose.ui.d_2 autoLayoutModifier =
                            androidx.compose.foundation.a_2.d(l0.e_2.a(modifierMember, B.g_2.e()),
                                    ink.scrimLight(),
                                    null,
                                    2,
                                    null);
                    B_2 stackPolicy =
                            f_2
                                    .i(e_2.a.e(), false);
                    int stackCompositeKeyHash =
                            Long.hashCode(U.h_2.b(composer, 0));
                    I_2 stackSlotTable =
                            composer.K();
                    androidx.compose.ui.d_2 stackModifier =
                            c_2.e(composer, autoLayoutModifier);
                    g_2.a_2 layoutNodeFactory =
                            g_2.a_5;
                    b3.a_2 constructor = layoutNodeFactory.a();
                    if (composer.x() == null) {
                        U.h_2.d();
                    }
                    composer.u();
                    if (composer.o()) {
                        composer.p(constructor);
                    } else {
                        composer.M();
                    }
                    m_2 stackUpdater =
                            k2_2.a(composer);
                    k2_2.b(stackUpdater, stackPolicy, layoutNodeFactory.c());
                    k2_2.b(stackUpdater, stackSlotTable, layoutNodeFactory.e());
                    b3.p_2 updateApplier = layoutNodeFactory.b();
                    if (stackUpdater.o() || !p_2.c(stackUpdater.g(), stackCompositeKeyHash)) {
                        stackUpdater.O(stackCompositeKeyHash);
                        stackUpdater.I(stackCompositeKeyHash, updateApplier);
                    }
                    k2_2.b(stackUpdater, stackModifier, layoutNodeFactory.d());
                    k_2 stackScope =
                            k_2.a;
                    // Shows how many links were left out of the row, e.g. "+3" when overflow is 3.
                    String overflowText = "+" + overflow;
                    long inkColor = ink.onSurface();
                    // Font size is 0.42 of iconDiameter, converted by Y on the object read through
                    // composer.w(h0_2.e()); an icon of 21.5 gives a raw 9.03.
                    long overflowFontSize =
                            ((c1.d_2) composer.w(h0_2.e()))
                                    .Y(h_2.g(0.42F * iconDiameter));
                    int overflowTextAlignCenter =
                            j_2.b.a();
                    // The text is coloured with ink.onSurface() and uses the alignment value from
                    // j_2.b.a(); the other style fields are passed as empty or zero values.
                    o_2.b(overflowText,
                            null,
                            new d1_2(inkColor,
                                    overflowFontSize,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    overflowTextAlignCenter,
                                    0,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    0,
                                    0,
                                    null,
                                    16744444,
                                    null),
                            null,
                            0,
                            false,
                            1,
                            0,
                            null,
                            null,
                            composer,
                            1572864,
                            954);
                    composer.U();
                    composer.N();
                } else {
                    // Closes the X(-1672772361) group before the item node is set up, since no
                    // overflow content is emitted on this path.
                    composer.N();
                    B_2 itemPolicy =
                            f_2.i(e_2.a.o(), false);
                    int itemCompositeKeyHash =
                            Long.hashCode(U.h_2.b(composer, 0));
                    I_2 itemSlotTable =
                            composer.K();
                    androidx.compose.ui.d_2 itemModifier =
                            c_2.e(composer, modifierMember);
                    g_2.a_2 itemNodeFactory =
                            g_2.a_5;
                    b3.a_2 itemConstructor = itemNodeFactory.a();
                    if (composer.x() == null) {
                        U.h_2.d();
                    }
                    composer.u();
                    if (composer.o()) {
                        composer.p(itemConstructor);
                    } else {
                        composer.M();
                    }
                    m_2 itemUpdater =
                            k2_2.a(composer);
                    k2_2.b(itemUpdater, itemPolicy, itemNodeFactory.c());
                    k2_2.b(itemUpdater, itemSlotTable, itemNodeFactory.e());
                    b3.p_2 itemUpdateApplier = itemNodeFactory.b();
                    if (itemUpdater.o() || !p_2.c(itemUpdater.g(), itemCompositeKeyHash)) {
                        itemUpdater.O(itemCompositeKeyHash);
                        itemUpdater.I(itemCompositeKeyHash, itemUpdateApplier);
                    }
                    k2_2.b(itemUpdater, itemModifier, itemNodeFactory.d());
                    u.f_2 scopeMember =
                            k_2.a;
                    // Same painter reuse as for the first link, keyed on this child's drawable.
                    Drawable icon = child.getIcon();
                    composer.X(5004770);
                    boolean iconDirty = composer.W(icon);
                    Object subIcon = composer.g();
                    if (iconDirty || subIcon == m_2.a.a()) {
                        subIcon = new DrawablePainter(child.getIcon(), false, 2, null);
                        composer.O(subIcon);
                    }
                    DrawablePainter subIconPainter =
                            (DrawablePainter) subIcon;
                    composer.N();
                    // scopeMember.a(align) gives the icon's modifier inside the item box, which
                    // already carries the slot offset from modifierMember.
                    Q_2.c(subIconPainter,
                            child.getTitle(),
                            scopeMember.a(align),
                            null,
                            null,
                            0.0F,
                            null,
                            composer,
                            0,
                            120);
                    // The badge speck for child's badge count is added in the same box after the
                    // icon and receives iconDiameter.
                    NotificationsKt.notificationSpeck((u.BoxScope) scopeMember,
                            child.getBadgeCount(),
                            iconDiameter,
                            composer,
                            6);
                    composer.U();
                }
                i++;
            }
            // Closing calls run in reverse of the openings: N for the -1672780165 loop group, U
            // for the outer box, then N for the -32023705 group.
            composer.N();
            composer.U();
            if (w_2.N()) {
                w_2.V();
            }
            composer.N();
        }

    }

    /**
     * Set to 4 by the constructor; it bounds the row and fixes the slot width at diameter / 4.
     */
    private final int maxIcons;
    /**
     * Fraction of diameter used for the top icon when there are two or more links; it is stored as
     * given, with no range check here.
     */
    private final float overlap;
    // icon diameter relative to its slot
    private final float iconScale;

    /**
     * Only overlap differs between instances; maxIcons and iconScale are fixed here.
     */
    public FirstAndRowView(float overlap) {
        this.overlap = overlap;
        maxIcons = 4;
        iconScale = 0.86F;
    }

    @Override
    public boolean isSelected() {
        return ItemCard.DefaultImpls.isSelectedByDefault(this);
    }
}
