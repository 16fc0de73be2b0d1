/*
 * Runs a multi-page first-run setup flow. setupScreen keeps a page index that starts at 0 and a
 * start-choice string, draws the step that LauncherPage.getEntries() holds at that index, and
 * moves the index with the back button, the system back handler and the next button. Finishing,
 * either by the last page's forward button or by skip, passes the template found for the start
 * choice to TemplateStore.saveTemplate and then runs the caller's callback. The home step asks for
 * the home role through a result launcher. The leaves step keeps three grant flags that an
 * observer re-reads on each ON_RESUME until LifecycleDisposable removes it. Each step composable
 * registers a restart lambda that calls it again with its own arguments.
 */
package app.launcher;

import L0.f_2;

import O2.z_2;

import P2.u_2;

import Q.B_2;
import Q.G2_2;
import Q.r0_2;
import Q.x3;

import Q0.d1_2;

import U.A1_2;
import U.B0_2;
import U.I1_2;
import U.I_2;
import U.T1_2;
import U.W_2;
import U.X_2;
import U.a0_2;
import U.f1_2;
import U.k2_2;
import U.m_2;
import U.w_2;
import U.z0_2;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.C_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import b1.j_2;

import b3.l_2;
import b3.q_2;

import c.c_2;

import c1.h_2;

import c3.p_2;

import e.a_2;

import f.g_2;

import h0.e_2;

import java.util.Iterator;
import java.util.Map;

import o.Q_2;
import o.w0_2;

import u.E0_2;
import u.H0_2;
import u.o0_2;
import u.o_2;
import u.s0_2;
import u.t0_2;

public abstract class SetupScreens {
    /**
     * Only welcomeStep reads this, passing it to C_2.i for the logo image, so changing it affects
     * nothing else in the class.
     */
    private static final float defaultSpacing = h_2.g(32);

    /**
     * These four public methods only forward to the private accessors below. ButtonLabel and the
     * anonymous callbacks inside setupScreen reach the page index and the start text through them.
     */
    public static final int pageIndexOf(z0_2 pageState) {
        return pageIndex(pageState);
    }

    public static final void setPageIndexOf(z0_2 pageState, int index) {
        setPageIndex(pageState, index);
    }

    /**
     * The result can be null once onOptionPicked has stored the key of a null Page; callers pass
     * it on without checking.
     */
    public static final String readStartInput(B0_2 mutableState) {
        return readText(mutableState);
    }

    public static final void writeStartInput(B0_2 mutableState, String str) {
        writeText(mutableState, str);
    }

    /**
     * j2 is handed unchanged to TemplateStore.saveTemplate when setup finishes, and callback runs after
     * that apply. This happens both on done and on skip. In i, j2 takes the field 4 or 2 (mask 6)
     * and callback takes 32 or 16 (mask 48).
     */
    public static final void setupScreen(final long j2, final b3.a_2 callback, m_2 composer, final int i) {
        int i2;
        p_2.g(callback, "onDone");
        m_2 composerS = composer.s(-2065827856);
        if ((i & 6) == 0) {
            i2 = (composerS.j(j2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerS.l(callback) ? 32 : 16;
        }
        // If both checks reported no change, i2 is 2 | 16 = 18, and 18 & 19 equals 18, so
        // composerS.C() skips the body while v() is true. Any bit 1 in i makes i2 & 19 equal 19,
        // and then the body runs whatever v() returns.
        if ((i2 & 19) == 18 && composerS.v()) {
            composerS.C();
        } else {
            if (w_2.N()) {
                w_2.W(-2065827856, i2, -1, "app.launcher.SetupScreen (Setup.kt:132)");
            }
            // The finish action below captures this context, and TemplateStore.saveTemplate
            // receives it together with j2.
            final Context context = (Context) composerS.w(AndroidCompositionLocals_androidKt.getLocalContext());
            Object[] objArr = new Object[0];
            composerS.X(1849434622);
            // g() returns the stored slot value. A new factory is built and stored with O only
            // while that value equals m_2.a.a(), so later passes reuse the first one. The factory
            // goes to d0.d_2.d with an empty key array.
            Object objG = composerS.g();
            if (objG == m_2.a.a()) {
                objG = new b3.a_2() {
                    @Override
                    public final Object invoke() {
                        return SetupScreens.createPageState();
                    }
                };
                composerS.O(objG);
            }
            composerS.N();
            // pageState is the single holder of the current page. createPageState starts it at 0.
            // goBack, previousPage, nextPage, the step switch, the dots and ButtonLabel all read
            // or write it through the accessors.
            final z0_2 pageState = (z0_2) d0.d_2.d(objArr, (b3.a_2) objG, composerS, 48);
            Object[] objArr2 = new Object[0];
            composerS.X(1849434622);
            Object objG2 = composerS.g();
            if (objG2 == m_2.a.a()) {
                objG2 = new b3.a_2() {
                    @Override
                    public final Object invoke() {
                        return SetupScreens.createTextState();
                    }
                };
                composerS.O(objG2);
            }
            composerS.N();
            // The start choice begins as the id of an entry of TemplatesKt.getTemplates(); see
            // createTextState.
            final B0_2 mutableState = (B0_2) d0.d_2.d(objArr2, (b3.a_2) objG2, composerS, 48);
            composerS.X(-1224400529);
            // The finish action is rebuilt when the j2 flags equal 4, when the callback flags
            // equal 32, or when l(context) or W(mutableState) returns true. The single | makes
            // every check run on each pass. Example: i2 = 4 | 16 = 20 gives 20 & 14 = 4, which is
            // true, and 20 & 112 = 16, which is not 32, so a new lambda is stored because of j2
            // alone.
            boolean z = (i2 & 14) == 4 | composerS.l(context) | composerS.W(mutableState) | ((i2 & 112) == 32);
            Object objG3 = composerS.g();
            if (z || objG3 == m_2.a.a()) {
                objG3 = new b3.a_2() {
                    @Override
                    public final Object invoke() {
                        return SetupScreens.finishSetup(context, j2, callback, mutableState);
                    }
                };
                composerS.O(objG3);
            }
            // callback2 is the only path to the finish action. Inside the content lambda it is
            // copied to callback4, and both skip and the last page's forward button call it from
            // there.
            final b3.a_2 callback2 = (b3.a_2) objG3;
            composerS.N();
            composerS.X(1849434622);
            Object objG4 = composerS.g();
            if (objG4 == m_2.a.a()) {
                // The page list is stored once, like the factories above. Its size sets the number
                // of dots, and its order decides which step each index shows.
                objG4 = LauncherPage.getEntries();
                composerS.O(objG4);
            }
            final V2.a_2 list = (V2.a_2) objG4;
            composerS.N();
            // z2 is read on every pass, so the system back handler is on only while the index is
            // above 0, and goBack can never take the index below 0.
            boolean z2 = pageIndex(pageState) > 0;
            composerS.X(5004770);
            boolean zW = composerS.W(pageState);
            Object objG5 = composerS.g();
            // The goBack lambda is kept until W(pageState) returns true, so it always decrements
            // the current state object.
            if (zW || objG5 == m_2.a.a()) {
                objG5 = new b3.a_2() {
                    @Override
                    public final Object invoke() {
                        return SetupScreens.goBack(pageState);
                    }
                };
                composerS.O(objG5);
            }
            b3.a_2 callback3 = (b3.a_2) objG5;
            composerS.N();
            // System back returns to the previous page while not on the first one
            c.d_2.a(z2, callback3, composerS, 0, 0);
            Modifier modifierF = C_2.f(Modifier.Companion, 0.0f, 1, null);
            // The outer container takes modifierF, the colour from V(), and the content lambda
            // defined below, which builds every visible part of the screen.
            long background = r0_2.a.a(composerS, r0_2.b).V();
            G2_2.c(modifierF, null, background, 0L, 0.0f, 0.0f, null, c0.g_2.d(-1301381387, true, new b3.p_2() {
                // Writes the picked key, which may be null, into the start text state. The Start
                // case stores a lambda around this method and passes it to startStepEntry as the
                // change callback.
                private static final z_2 onStartChanged(B0_2 textState, String it) {
                    SetupScreens.writeStartInput(textState, it);
                    return z_2.a;
                }

                // Subtracts one and has no lower bound of its own. Its only caller is the back
                // button, which content emits only while the index is above 0, so the result is at
                // least 0.
                private static final z_2 previousPage(z0_2 pages) {
                    SetupScreens.setPageIndexOf(pages, SetupScreens.pageIndexOf(pages) - 1);
                    return z_2.a;
                }

                // Moves forward while the index is below u_2.o(list2), and otherwise runs finish,
                // which is the callback2 finish action. Example: if u_2.o(list2) is 4, index 3
                // becomes 4, and a tap at index 4 calls finish.a() and leaves the index at 4.
                private static final z_2 nextPage(V2.a_2 list2, b3.a_2 finish, z0_2 pages) {
                    if (SetupScreens.pageIndexOf(pages) < u_2.o(list2)) {
                        SetupScreens.setPageIndexOf(pages, SetupScreens.pageIndexOf(pages) + 1);
                    } else {
                        finish.a();
                    }
                    return z_2.a;
                }

                // Builds the screen as one column with three parts. The top row holds the step
                // dots and the skip button. The middle column holds the step for the current
                // index. The bottom row holds the back button, a t0_2.a item and the forward
                // button.
                public final void content(m_2 composer2, int i4) {
                    // Example: i4 = 2 gives 2, so the whole build is skipped when composer2.v() is
                    // true. i4 = 3 gives 3, and everything is rebuilt.
                    if ((i4 & 3) == 2 && composer2.v()) {
                        composer2.C();
                        return;
                    }
                    if (w_2.N()) {
                        w_2.W(-1301381387, i4, -1, "app.launcher.SetupScreen.<anonymous> (Setup.kt:143)");
                    }
                    Modifier modifierE = E0_2.e(Modifier.Companion, H0_2.e(u.z0_2.a, composer2, 6));
                    // fG and fG2 are used again below: fG2 goes into arrangement.o for the middle
                    // column, and fG goes into x_2.p around that column. Both are also used here
                    // in x_2.o.
                    float fG = 24;
                    float fG2 = 16;
                    Modifier modifierO = x_2.o(modifierE, h_2.g(fG), h_2.g(fG2));
                    // These are final copies for the nested lambdas. callback4 is the finish
                    // action, so the skip button and nextPage share it. pages is the same page
                    // state that ButtonLabel receives.
                    final V2.a_2 list2 = list;
                    final b3.a_2 callback4 = callback2;
                    final z0_2 pages = pageState;
                    final B0_2 mutableState2 = mutableState;
                    u.d_2 arrangement = u.d_2.a;
                    u.d_2.m_2 vertical = arrangement.h();
                    e_2.a_2 alignments = e_2.a;
                    E0.B_2 columnPolicy = u.l_2.a(vertical, alignments.k(), composer2, 0);
                    int hashCode = Long.hashCode(U.h_2.b(composer2, 0));
                    I_2 localMap = composer2.K();
                    Modifier modifierE2 = androidx.compose.ui.c_2.e(composer2, modifierO);
                    G0.g_2.a_2 nodeFactory = G0.g_2.a_5;
                    b3.a_2 constructor = nodeFactory.a();
                    // Every layout node here follows the same sequence. u() opens it.
                    // p(constructor) runs when o() is true, and M() runs otherwise. k2_2.b sets
                    // the E0.B_2 policy, the local map and the modifier. U() closes the node after
                    // its children. The hash is written only when o() is true or the stored value
                    // differs from hashCode.
                    if (composer2.x() == null) {
                        U.h_2.d();
                    }
                    composer2.u();
                    if (composer2.o()) {
                        composer2.p(constructor);
                    } else {
                        composer2.M();
                    }
                    m_2 updater = k2_2.a(composer2);
                    k2_2.b(updater, columnPolicy, nodeFactory.c());
                    k2_2.b(updater, localMap, nodeFactory.e());
                    b3.p_2 setHash = nodeFactory.b();
                    if (updater.o() || !p_2.c(updater.g(), hashCode)) {
                        updater.O(hashCode);
                        updater.I(hashCode, setHash);
                    }
                    k2_2.b(updater, modifierE2, nodeFactory.d());
                    u.p_2 columnScope = u.p_2.a;
                    e_2.c_2 centerVertically = alignments.i();
                    E0.B_2 topRowPolicy = o0_2.b(arrangement.g(), centerVertically, composer2, 48);
                    int hashCode2 = Long.hashCode(U.h_2.b(composer2, 0));
                    I_2 localMap2 = composer2.K();
                    Modifier modifierE3 = androidx.compose.ui.c_2.e(composer2, Modifier.Companion);
                    b3.a_2 constructor2 = nodeFactory.a();
                    if (composer2.x() == null) {
                        U.h_2.d();
                    }
                    composer2.u();
                    if (composer2.o()) {
                        composer2.p(constructor2);
                    } else {
                        composer2.M();
                    }
                    m_2 updater2 = k2_2.a(composer2);
                    k2_2.b(updater2, topRowPolicy, nodeFactory.c());
                    k2_2.b(updater2, localMap2, nodeFactory.e());
                    b3.p_2 setHash2 = nodeFactory.b();
                    if (updater2.o() || !p_2.c(updater2.g(), hashCode2)) {
                        updater2.O(hashCode2);
                        updater2.I(hashCode2, setHash2);
                    }
                    k2_2.b(updater2, modifierE3, nodeFactory.d());
                    s0_2 rowScope = s0_2.a;
                    // stepDots gets the page count and the current index, so five pages on index 2
                    // light three dots. The u.r0_2.b modifier with 1.0f is built the same way for
                    // the t0_2.a item in the bottom row.
                    SetupScreens.stepDotsEntry(list2.size(), SetupScreens.pageIndexOf(pages), u.r0_2.b(rowScope, Modifier.Companion, 1.0f, false, 2, null), composer2, 0);
                    composer2.X(-914895179);
                    // Skip straight to the end from any page but the last
                    if (SetupScreens.pageIndexOf(pages) < u_2.o(list2)) {
                        // The start text is seeded in createTextState, so skipping from any page
                        // still hands finishSetup the seeded key unless a pick on the Start page
                        // has replaced it.
                        B_2.j(callback4, null, false, null, null, null, null, null, null, SetupComposables.INSTANCE.skipLabel(), composer2, 805306368, 510);
                    }
                    composer2.N();
                    composer2.U();
                    Modifier modifierI = w0_2.i(C_2.h(o_2.c(columnScope, Modifier.Companion, 1.0f, false, 2, null), 0.0f, 1, null), w0_2.d(0, composer2, 0, 1), false, null, false, 14, null);
                    E0.B_2 pagePolicy = u.l_2.a(arrangement.o(h_2.g(fG2)), alignments.k(), composer2, 6);
                    int hashCode3 = Long.hashCode(U.h_2.b(composer2, 0));
                    I_2 localMap3 = composer2.K();
                    Modifier modifierE4 = androidx.compose.ui.c_2.e(composer2, x_2.p(modifierI, 0.0f, h_2.g(fG), 1, null));
                    b3.a_2 constructor3 = nodeFactory.a();
                    if (composer2.x() == null) {
                        U.h_2.d();
                    }
                    composer2.u();
                    if (composer2.o()) {
                        composer2.p(constructor3);
                    } else {
                        composer2.M();
                    }
                    m_2 updater3 = k2_2.a(composer2);
                    k2_2.b(updater3, pagePolicy, nodeFactory.c());
                    k2_2.b(updater3, localMap3, nodeFactory.e());
                    b3.p_2 setHash3 = nodeFactory.b();
                    if (updater3.o() || !p_2.c(updater3.g(), hashCode3)) {
                        updater3.O(hashCode3);
                        updater3.I(hashCode3, setHash3);
                    }
                    k2_2.b(updater3, modifierE4, nodeFactory.d());
                    // list2 is indexed directly, so the page index must stay between 0 and size -
                    // 1. nextPage stops at u_2.o(list2), and both back paths run only above 0.
                    LauncherPage page = (LauncherPage) list2.get(SetupScreens.pageIndexOf(pages));
                    // Each case draws its step inside its own X/N group with a distinct key. The
                    // default case closes its group and throws O2.l_2, so a LauncherPage constant
                    // with no case here ends in that exception.
                    switch (page) {
                        case Welcome: {
                            composer2.X(163208874);
                            SetupScreens.welcomeStepEntry(composer2, 0);
                            composer2.N();
                            break;
                        }
                        case Home: {
                            composer2.X(163210411);
                            SetupScreens.homeStepEntry(composer2, 0);
                            composer2.N();
                            break;
                        }
                        case Start: {
                            composer2.X(163212038);
                            // The Start step reads the text on each pass. It gets a setter lambda
                            // that is stored once and rebuilt only when W(mutableState2) returns
                            // true, and picks flow back through onStartChanged.
                            String str = SetupScreens.readStartInput(mutableState2);
                            composer2.X(5004770);
                            boolean z2W = composer2.W(mutableState2);
                            Object startCallback = composer2.g();
                            if (z2W || startCallback == m_2.a.a()) {
                                startCallback = new l_2() {
                                    @Override
                                    public final Object invoke(Object obj) {
                                        return onStartChanged(mutableState2, (String) obj);
                                    }
                                };
                                composer2.O(startCallback);
                            }
                            composer2.N();
                            SetupScreens.startStepEntry(str, (l_2) startCallback, composer2, 0);
                            composer2.N();
                            break;
                        }
                        case Leaves: {
                            composer2.X(163214509);
                            SetupScreens.leavesStepEntry(composer2, 0);
                            composer2.N();
                            break;
                        }
                        case Tips: {
                            composer2.X(163216139);
                            SetupScreens.tipsStepEntry(composer2, 0);
                            composer2.N();
                            break;
                        }
                        default:
                            composer2.X(163207198);
                            composer2.N();
                            throw new O2.l_2();
                    }
                    composer2.U();
                    e_2.c_2 centerVertically2 = alignments.i();
                    E0.B_2 bottomRowPolicy = o0_2.b(arrangement.g(), centerVertically2, composer2, 48);
                    int hashCode4 = Long.hashCode(U.h_2.b(composer2, 0));
                    I_2 localMap4 = composer2.K();
                    Modifier modifierE5 = androidx.compose.ui.c_2.e(composer2, Modifier.Companion);
                    b3.a_2 constructor4 = nodeFactory.a();
                    if (composer2.x() == null) {
                        U.h_2.d();
                    }
                    composer2.u();
                    if (composer2.o()) {
                        composer2.p(constructor4);
                    } else {
                        composer2.M();
                    }
                    m_2 updater4 = k2_2.a(composer2);
                    k2_2.b(updater4, bottomRowPolicy, nodeFactory.c());
                    k2_2.b(updater4, localMap4, nodeFactory.e());
                    b3.p_2 setHash4 = nodeFactory.b();
                    if (updater4.o() || !p_2.c(updater4.g(), hashCode4)) {
                        updater4.O(hashCode4);
                        updater4.I(hashCode4, setHash4);
                    }
                    k2_2.b(updater4, modifierE5, nodeFactory.d());
                    composer2.X(1620620956);
                    // The back button exists only while the index is above 0, which keeps
                    // previousPage from taking the index below 0.
                    if (SetupScreens.pageIndexOf(pages) > 0) {
                        composer2.X(5004770);
                        boolean z3W = composer2.W(pages);
                        Object objG6 = composer2.g();
                        if (z3W || objG6 == m_2.a.a()) {
                            objG6 = new b3.a_2() {
                                @Override
                                public final Object invoke() {
                                    return previousPage(pages);
                                }
                            };
                            composer2.O(objG6);
                        }
                        composer2.N();
                        B_2.j((b3.a_2) objG6, null, false, null, null, null, null, null, null, SetupComposables.INSTANCE.backLabel(), composer2, 805306368, 510);
                    }
                    composer2.N();
                    t0_2.a(u.r0_2.b(rowScope, Modifier.Companion, 1.0f, false, 2, null), composer2, 0);
                    composer2.X(-1746271574);
                    // The forward lambda is rebuilt when pages, list2 or callback4 is reported
                    // changed, so nextPage always sees the current list and the current finish
                    // action.
                    boolean z4W = composer2.W(pages) | composer2.l(list2) | composer2.W(callback4);
                    Object objG7 = composer2.g();
                    if (z4W || objG7 == m_2.a.a()) {
                        objG7 = new b3.a_2() {
                            @Override
                            public final Object invoke() {
                                return nextPage(list2, callback4, pages);
                            }
                        };
                        composer2.O(objG7);
                    }
                    composer2.N();
                    // ButtonLabel makes the same comparison as nextPage, so the done label shows
                    // exactly when a tap would run the finish action instead of moving on.
                    B_2.e((b3.a_2) objG7, null, false, null, null, null, null, null, null, c0.g_2.d(-1509980810, true, new ButtonLabel(list2, pages), composer2, 54), composer2, 805306368, 510);
                    // These two U() calls close the bottom row and then the outer column, matching
                    // the u() calls that opened them.
                    composer2.U();
                    composer2.U();
                    if (w_2.N()) {
                        w_2.V();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((m_2) obj, ((Number) obj2).intValue());
                    return z_2.a;
                }
            }, composerS, 54), composerS, 12582918, 122);
            if (w_2.N()) {
                w_2.V();
            }
        }
        // z() may return null. When it does not, the lambda registered here calls
        // recomposeSetupScreen with the original j2, callback and i, so a restart rebuilds the
        // screen from the same inputs.
        A1_2 updateScope = composerS.z();
        if (updateScope != null) {
            updateScope.a(new b3.p_2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return SetupScreens.recomposeSetupScreen(j2, callback, i, (m_2) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Every flow starts on index 0, which is the first entry of LauncherPage.getEntries().
     */
    private static final z0_2 createPageState() {
        return I1_2.a(0);
    }

    /**
     * Neither this accessor nor setPageIndex checks the range. Callers keep the value between 0
     * and u_2.o of the page list, as nextPage and the back paths do.
     */
    private static final int pageIndex(z0_2 pageState) {
        return pageState.d();
    }

    private static final void setPageIndex(z0_2 pageState, int index) {
        pageState.h(index);
    }

    /**
     * Seeds the start choice with the id of an entry from TemplatesKt.getTemplates(), so the start page
     * has an option selected before any pick.
     */
    private static final B0_2 createTextState() {
        return T1_2.g(((Page) u_2.b0(TemplatesKt.getTemplates())).getKey(), null, 2, null);
    }

    /**
     * Casts the stored value to String. A null value passes through unchanged, which happens after
     * a null Page is picked.
     */
    private static final String readText(B0_2 mutableState) {
        return (String) mutableState.getValue();
    }

    private static final void writeText(B0_2 mutableState, String str) {
        mutableState.setValue(str);
    }

    /**
     * Applies the layout found for the current choice first, and calls callback only after apply
     * returns. A null choice is passed to TemplatesKt.findTemplateByName unchanged.
     */
    private static final z_2 finishSetup(Context context, long j2, b3.a_2 callback, B0_2 mutableState) {
        TemplateStore.INSTANCE.saveTemplate(context, j2, TemplatesKt.findTemplateByName(readText(mutableState)));
        callback.a();
        return z_2.a;
    }

    /**
     * Only the system back handler uses this, and it is on only while the index is above 0, so the
     * result is never below 0.
     */
    private static final z_2 goBack(z0_2 pageState) {
        setPageIndex(pageState, pageIndex(pageState) - 1);
        return z_2.a;
    }

    /**
     * This is the restart target registered at the end of setupScreen. It passes the same j2 and
     * callback back, ORs bit 1 into i, and passes that result through f1_2.a as the new flags.
     */
    private static final z_2 recomposeSetupScreen(long j2, b3.a_2 callback, int i, m_2 composer, int i2) {
        setupScreen(j2, callback, composer, f1_2.a(i | 1));
        return z_2.a;
    }

    private static final void startStep(final String str, final l_2 function1, m_2 composer, final int i) {
        int i2;
        m_2 composerS = composer.s(1729008481);
        // The flags are built in two steps: 4 when W(str) returns true and 2 otherwise, then 32
        // when l(function1) returns true and 16 otherwise. Example: if both return false, the
        // flags are 2 | 16 = 18, 18 & 19 is 18, and the body is skipped if v() is true.
        if ((i & 6) == 0) {
            i2 = (composerS.W(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerS.l(function1) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composerS.v()) {
            composerS.C();
        } else {
            if (w_2.N()) {
                w_2.W(1729008481, i2, -1, "app.launcher.StartStep (Setup.kt:172)");
            }
            title(Strings.startTitle, composerS, 0);
            body(Strings.startBody, composerS, 0);
            composerS.X(5004770);
            // The picker callback is rebuilt only when the function1 flag pair holds 32. With 16,
            // the stored lambda is reused, which is enough because it captures function1 and
            // nothing else.
            boolean changed = (i2 & 112) == 32;
            Object objG = composerS.g();
            if (changed || objG == m_2.a.a()) {
                objG = new l_2() {
                    @Override
                    public final Object invoke(Object obj) {
                        return SetupScreens.onOptionPicked(function1, (Page) obj);
                    }
                };
                composerS.O(objG);
            }
            composerS.N();
            // TemplatesKt.findTemplateByName(str) marks the current option. StartStepLabel names each option,
            // and picks go through onOptionPicked.
            TemplateMetrics.choosePicture(u_2.q0(u_2.e(null), TemplatesKt.getTemplates()), TemplatesKt.findTemplateByName(str), StartStepLabel.INSTANCE, 0.55f, true, null, 3, null, (l_2) objG, SetupComposables.INSTANCE.optionContent(), composerS, 806906880, 160);
            if (w_2.N()) {
                w_2.V();
            }
        }
        // This uses the same restart registration as setupScreen, replaying str, function1 and i
        // through recomposeStartStep.
        A1_2 updateScope = composerS.z();
        if (updateScope != null) {
            updateScope.a(new b3.p_2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return SetupScreens.recomposeStartStep(str, function1, i, (m_2) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Turns a picked Page into its key, and a null Page into null, then hands the result to
     * function1 with b. In setupScreen this ends in onStartChanged, so the start text can become
     * null, and finishSetup passes that null to TemplatesKt.findTemplateByName.
     */
    private static final z_2 onOptionPicked(l_2 function1, Page layoutScope) {
        function1.b(layoutScope != null ? layoutScope.getKey() : null);
        return z_2.a;
    }

    /**
     * Replays startStep with bit 1 ORed into the original flags.
     */
    private static final z_2 recomposeStartStep(String str, l_2 function1, int i, m_2 composer, int i2) {
        startStep(str, function1, composer, f1_2.a(i | 1));
        return z_2.a;
    }

    private static final void stepDots(final int i, final int i2, final Modifier modifier, m_2 composer, final int i3) {
        int i4;
        m_2 composerS = composer.s(-1201632624);
        // There are three flag pairs: 4 or 2 for i, 32 or 16 for i2, and 256 or 128 for modifier.
        if ((i3 & 6) == 0) {
            i4 = (composerS.i(i) ? 4 : 2) | i3;
        } else {
            i4 = i3;
        }
        if ((i3 & 48) == 0) {
            i4 |= composerS.i(i2) ? 32 : 16;
        }
        if ((i3 & 384) == 0) {
            i4 |= composerS.W(modifier) ? 256 : 128;
        }
        // If all three are unchanged, the flags are 2 + 16 + 128 = 146, and 146 & 0x93 (147) is
        // 146, so the row is skipped while v() is true. Bit 1 in i3 makes the result 147 and
        // forces a rebuild.
        if ((i4 & 0x93) == 146 && composerS.v()) {
            composerS.C();
        } else {
            if (w_2.N()) {
                w_2.W(-1201632624, i4, -1, "app.launcher.StepDots (Setup.kt:187)");
            }
            E0.B_2 rowPolicy = o0_2.b(u.d_2.a.o(h_2.g(6)), e_2.a.l(), composerS, 6);
            int hashCode = Long.hashCode(U.h_2.b(composerS, 0));
            I_2 localMap = composerS.K();
            Modifier modifierE = androidx.compose.ui.c_2.e(composerS, modifier);
            G0.g_2.a_2 nodeFactory = G0.g_2.a_5;
            b3.a_2 constructor = nodeFactory.a();
            if (composerS.x() == null) {
                U.h_2.d();
            }
            composerS.u();
            if (composerS.o()) {
                composerS.p(constructor);
            } else {
                composerS.M();
            }
            m_2 updater = k2_2.a(composerS);
            k2_2.b(updater, rowPolicy, nodeFactory.c());
            k2_2.b(updater, localMap, nodeFactory.e());
            b3.p_2 setHash = nodeFactory.b();
            if (updater.o() || !p_2.c(updater.g(), hashCode)) {
                updater.O(hashCode);
                updater.I(hashCode, setHash);
            }
            k2_2.b(updater, modifierE, nodeFactory.d());
            int i5 = 0;
            s0_2 rowScope = s0_2.a;
            composerS.X(-1386174696);
            // Draws i dots. Dots 0 through i2 use M(), and the rest use L(). Example: i = 5 and i2
            // = 2 give three M() dots followed by two L() dots. i2 = 0 still lights one dot, and i
            // = 0 draws none.
            while (i5 < i) {
                long dotColor;
                // Dots up to the current page are highlighted
                if (i5 <= i2) {
                    composerS.X(-383693717);
                    dotColor = r0_2.a.a(composerS, r0_2.b).M();
                } else {
                    composerS.X(-383692462);
                    dotColor = r0_2.a.a(composerS, r0_2.b).L();
                }
                composerS.N();
                // Every dot gets the same C_2.s(8) and B.g_2.e() arguments; only dotColor changes
                // with position.
                androidx.compose.foundation.layout.f_2.b(androidx.compose.foundation.a_2.d(l0.e_2.a(C_2.s(Modifier.Companion, h_2.g(8)), B.g_2.e()), dotColor, null, 2, null), composerS, 0);
                i5++;
            }
            composerS.N();
            composerS.U();
            if (w_2.N()) {
                w_2.V();
            }
        }
        A1_2 updateScope = composerS.z();
        if (updateScope != null) {
            updateScope.a(new b3.p_2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return SetupScreens.recomposeStepDots(i, i2, modifier, i3, (m_2) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Replays stepDots with the original count, index and modifier, and with bit 1 ORed into i3.
     */
    private static final z_2 recomposeStepDots(int i, int i2, Modifier modifier, int i3, m_2 composer, int i4) {
        stepDots(i, i2, modifier, composer, f1_2.a(i3 | 1));
        return z_2.a;
    }

    private static final void homeStep(m_2 composer, final int i) {
        m_2 composerS = composer.s(-1579758166);
        // homeStep takes no arguments besides the composer, so the body may be skipped only when i
        // is 0 and v() is true. Any flag bit forces it to run.
        if (i == 0 && composerS.v()) {
            composerS.C();
        } else {
            if (w_2.N()) {
                w_2.W(-1579758166, i, -1, "app.launcher.HomeStep (Setup.kt:226)");
            }
            final Context context = (Context) composerS.w(AndroidCompositionLocals_androidKt.getLocalContext());
            composerS.X(1849434622);
            Object objG = composerS.g();
            m_2.a_2 a_2Var = m_2.a;
            if (objG == a_2Var.a()) {
                // RoleManager is looked up once and stored. The result callback and the request
                // lambda both capture this same instance.
                objG = (RoleManager) context.getSystemService(RoleManager.class);
                composerS.O(objG);
            }
            final RoleManager roleManager = (RoleManager) objG;
            composerS.N();
            composerS.X(1849434622);
            Object objG2 = composerS.g();
            if (objG2 == a_2Var.a()) {
                // The flag is seeded once from isRoleHeld for android.app.role.HOME. After that,
                // only onHomeRoleResult writes it, when the launcher delivers a result.
                objG2 = T1_2.g(roleManager.isRoleHeld("android.app.role.HOME"), null, 2, null);
                composerS.O(objG2);
            }
            final B0_2 mutableState = (B0_2) objG2;
            composerS.N();
            g_2 contract = new g_2();
            composerS.X(-1633490746);
            boolean changedManager = composerS.l(roleManager);
            Object objG3 = composerS.g();
            // The result lambda is rebuilt only when l(roleManager) returns true. It also captures
            // the role flag, which is stored once above.
            if (changedManager || objG3 == a_2Var.a()) {
                objG3 = new l_2() {
                    @Override
                    public final Object invoke(Object obj2) {
                        return SetupScreens.onHomeRoleResult(roleManager, mutableState, (a_2) obj2);
                    }
                };
                composerS.O(objG3);
            }
            composerS.N();
            final c.h_2 activityResultLauncherA = c_2.a(contract, (l_2) objG3, composerS, 0);
            title(Strings.homeTitle, composerS, 0);
            body(Strings.homeBody, composerS, 0);
            // Once the flag is true, the request button disappears and grantedRow shows
            // Strings.homeGranted in its place. A result that leaves the role unheld keeps the
            // button for another try.
            if (isRoleHeld(mutableState)) {
                composerS.X(1676590887);
                grantedRow(Strings.homeGranted, composerS, 0);
                composerS.N();
            } else {
                composerS.X(1676650748);
                composerS.X(-1633490746);
                // The request lambda depends on both the launcher and roleManager, so it is
                // rebuilt if either one is reported changed.
                boolean z = composerS.l(activityResultLauncherA) | composerS.l(roleManager);
                Object objG4 = composerS.g();
                if (z || objG4 == a_2Var.a()) {
                    objG4 = new b3.a_2() {
                        @Override
                        public final Object invoke() {
                            return SetupScreens.requestHomeRole(activityResultLauncherA, roleManager);
                        }
                    };
                    composerS.O(objG4);
                }
                b3.a_2 callback = (b3.a_2) objG4;
                composerS.N();
                B_2.h(callback, C_2.h(Modifier.Companion, 0.0f, 1, null), false, null, null, null, null, null, null, SetupComposables.INSTANCE.homeButtonLabel(), composerS, 805306416, 508);
                composerS.N();
            }
            if (w_2.N()) {
                w_2.V();
            }
        }
        A1_2 updateScope = composerS.z();
        if (updateScope != null) {
            updateScope.a(new b3.p_2() {
                @Override
                public final Object invoke(Object obj2, Object obj3) {
                    return SetupScreens.recomposeHomeStep(i, (m_2) obj2, ((Integer) obj3).intValue());
                }
            });
        }
    }

    private static final boolean isRoleHeld(B0_2 mutableState) {
        return (Boolean) mutableState.getValue();
    }

    private static final void setRoleHeld(B0_2 mutableState, boolean z) {
        mutableState.setValue(z);
    }

    /**
     * Only null-checks the launcher result, then asks RoleManager again. The flag therefore
     * matches the role state whether the request was accepted or declined.
     */
    private static final z_2 onHomeRoleResult(RoleManager roleManager, B0_2 mutableState, a_2 action) {
        p_2.g(action, "it");
        setRoleHeld(mutableState, roleManager.isRoleHeld("android.app.role.HOME"));
        return z_2.a;
    }

    /**
     * Builds a fresh request intent for android.app.role.HOME on each tap and starts it through
     * the launcher. The answer arrives in onHomeRoleResult.
     */
    private static final z_2 requestHomeRole(c.h_2 activityResultLauncher, RoleManager roleManager) {
        Intent intentCreateRequestRoleIntent = roleManager.createRequestRoleIntent("android.app.role.HOME");
        p_2.f(intentCreateRequestRoleIntent, "createRequestRoleIntent(...)");
        activityResultLauncher.a(intentCreateRequestRoleIntent);
        return z_2.a;
    }

    /**
     * Replays homeStep with bit 1 ORed into i.
     */
    private static final z_2 recomposeHomeStep(int i, m_2 composer, int i2) {
        homeStep(composer, f1_2.a(i | 1));
        return z_2.a;
    }

    private static final void tipsStep(m_2 composer, final int i) {
        m_2 composerS = composer.s(514742961);
        if (i == 0 && composerS.v()) {
            composerS.C();
        } else {
            if (w_2.N()) {
                w_2.W(514742961, i, -1, "app.launcher.TipsStep (Setup.kt:301)");
            }
            title(Strings.tipsTitle, composerS, 0);
            // The five tip resources are fixed and listed in display order. Each one is drawn as
            // its own row holding a bullet and the tip text, using the node sequence described in
            // setupScreen's content.
            Iterator it = u_2.p(new Integer[]{Strings.firstTip, Strings.secondTip, Strings.thirdTip, Strings.fourthTip, Strings.fifthTip}).iterator();
            while (it.hasNext()) {
                int iIntValue = ((Number) it.next()).intValue();
                Modifier.Companion companion = Modifier.Companion;
                E0.B_2 rowPolicy = o0_2.b(u.d_2.a.g(), e_2.a.l(), composerS, 0);
                int hashCode = Long.hashCode(U.h_2.b(composerS, 0));
                I_2 localMap = composerS.K();
                Modifier modifierE = androidx.compose.ui.c_2.e(composerS, companion);
                G0.g_2.a_2 nodeFactory = G0.g_2.a_5;
                b3.a_2 constructor = nodeFactory.a();
                if (composerS.x() == null) {
                    U.h_2.d();
                }
                composerS.u();
                if (composerS.o()) {
                    composerS.p(constructor);
                } else {
                    composerS.M();
                }
                m_2 updater = k2_2.a(composerS);
                k2_2.b(updater, rowPolicy, nodeFactory.c());
                k2_2.b(updater, localMap, nodeFactory.e());
                b3.p_2 setHash = nodeFactory.b();
                if (updater.o() || !p_2.c(updater.g(), hashCode)) {
                    updater.O(hashCode);
                    updater.I(hashCode, setHash);
                }
                k2_2.b(updater, modifierE, nodeFactory.d());
                s0_2 rowScope = s0_2.a;
                // The bullet is a literal string in the M() colour. It uses the same c() style as
                // the tip text, so both parts of the row share one text style.
                x3.g("•  ", null, r0_2.a.a(composerS, r0_2.b).M(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, r0_2.a.e(composerS, r0_2.b).c(), composerS, 6, 0, 131066);
                x3.g(f_2.b(iIntValue, composerS, 0), null, 0L, null, 0L, null, null, null, 0L, null, j_2.h(j_2.b.f()), 0L, 0, false, 0, 0, null, r0_2.a.e(composerS, r0_2.b).c(), composerS, 0, 0, 130046);
                // U() closes this tip's row before the next iteration opens a new one.
                composerS.U();
            }
            if (w_2.N()) {
                w_2.V();
            }
        }
        A1_2 updateScope = composerS.z();
        if (updateScope != null) {
            updateScope.a(new b3.p_2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return SetupScreens.recomposeTipsStep(i, (m_2) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    private static final z_2 recomposeTipsStep(int i, m_2 composer, int i2) {
        tipsStep(composer, f1_2.a(i | 1));
        return z_2.a;
    }

    private static final void leavesStep(m_2 composer, final int i) {
        m_2 composerS = composer.s(-1381419443);
        // Like homeStep, leavesStep has no arguments of its own, so only i == 0 together with v()
        // allows skipping.
        if (i == 0 && composerS.v()) {
            composerS.C();
        } else {
            if (w_2.N()) {
                w_2.W(-1381419443, i, -1, "app.launcher.LeavesStep (Setup.kt:247)");
            }
            final Context context = (Context) composerS.w(AndroidCompositionLocals_androidKt.getLocalContext());
            // The lifecycle comes from the LifecycleOwner read through w1.b_2.c(); the observer
            // registered below is attached to it.
            final Lifecycle lifecycle = ((LifecycleOwner) composerS.w(w1.b_2.c())).getLifecycle();
            composerS.X(1849434622);
            Object objG = composerS.g();
            m_2.a_2 a_2Var = m_2.a;
            if (objG == a_2Var.a()) {
                // There are three flags, each seeded once from the current system answer:
                // notification listener, runtime permissions and all-files access. After that,
                // only onLifecycleEvent writes them, plus onPermissionsResult for the permissions
                // flag.
                objG = T1_2.g(NotificationsKt.isListenerEnabled(context), null, 2, null);
                composerS.O(objG);
            }
            final B0_2 mutableState = (B0_2) objG;
            composerS.N();
            composerS.X(1849434622);
            Object objG2 = composerS.g();
            if (objG2 == a_2Var.a()) {
                objG2 = T1_2.g(RuntimePermissions.areGranted(context), null, 2, null);
                composerS.O(objG2);
            }
            final B0_2 mutableState2 = (B0_2) objG2;
            composerS.N();
            composerS.X(1849434622);
            Object objG3 = composerS.g();
            if (objG3 == a_2Var.a()) {
                objG3 = T1_2.g(FileUtils.hasAllFilesAccess(), null, 2, null);
                composerS.O(objG3);
            }
            final B0_2 mutableState3 = (B0_2) objG3;
            composerS.N();
            composerS.X(-1224400529);
            // The effect lambda is rebuilt when context or lifecycle is reported changed. It
            // captures all three flags so the observer can refresh them.
            boolean z = composerS.l(context) | composerS.l(lifecycle);
            Object objG4 = composerS.g();
            if (z || objG4 == a_2Var.a()) {
                objG4 = new l_2() {
                    @Override
                    public final Object invoke(Object obj) {
                        return SetupScreens.observeWrapper(lifecycle, context, mutableState, mutableState2, mutableState3, (X_2) obj);
                    }
                };
                composerS.O(objG4);
            }
            composerS.N();
            // a0_2.a receives the lifecycle and the lambda that registers the observer and returns
            // a LifecycleDisposable. Calling dispose on that object removes the same observer
            // again.
            a0_2.a(lifecycle, (l_2) objG4, composerS, 0);
            f.f_2 permissionsContract = new f.f_2();
            composerS.X(-1633490746);
            boolean changedContext = composerS.l(context);
            Object objG5 = composerS.g();
            if (changedContext || objG5 == a_2Var.a()) {
                // The permissions result callback depends only on context, which is the one value
                // it reads besides the stored flag.
                objG5 = new l_2() {
                    @Override
                    public final Object invoke(Object obj) {
                        return SetupScreens.onPermissionsResult(context, mutableState2, (Map) obj);
                    }
                };
                composerS.O(objG5);
            }
            composerS.N();
            final c.h_2 activityResultLauncherA = c_2.a(permissionsContract, (l_2) objG5, composerS, 0);
            title(Strings.leavesTitle, composerS, 0);
            body(Strings.leavesBody, composerS, 0);
            int i3 = Strings.notificationAccessTitle;
            boolean zIsNotificationsOn = isNotificationsOn(mutableState);
            composerS.X(5004770);
            boolean zI = composerS.l(context);
            Object objG6 = composerS.g();
            if (zI || objG6 == a_2Var.a()) {
                objG6 = new b3.a_2() {
                    @Override
                    public final Object invoke() {
                        return SetupScreens.openNotificationSettings(context);
                    }
                };
                composerS.O(objG6);
            }
            composerS.N();
            // Notification access has no result callback: openNotificationSettings only starts the
            // settings screen, and this flag changes only on ON_RESUME.
            leaveItem(i3, Strings.notificationAccessBody, zIsNotificationsOn, (b3.a_2) objG6, composerS, 0);
            int i4 = Strings.permissionsTitle;
            boolean zIsSecondLeaveGranted = isSecondLeaveGranted(mutableState2);
            composerS.X(5004770);
            boolean zL = composerS.l(activityResultLauncherA);
            Object objG7 = composerS.g();
            if (zL || objG7 == a_2Var.a()) {
                objG7 = new b3.a_2() {
                    @Override
                    public final Object invoke() {
                        return SetupScreens.requestPermissions(activityResultLauncherA);
                    }
                };
                composerS.O(objG7);
            }
            composerS.N();
            // The permissions flag is written both when the launcher returns a result and on each
            // ON_RESUME.
            leaveItem(i4, Strings.permissionsBody, zIsSecondLeaveGranted, (b3.a_2) objG7, composerS, 0);
            int i5 = Strings.systemAccessTitle;
            boolean zIsThirdLeaveGranted = isThirdLeaveGranted(mutableState3);
            composerS.X(5004770);
            boolean zI2 = composerS.l(context);
            Object objG8 = composerS.g();
            if (zI2 || objG8 == a_2Var.a()) {
                objG8 = new b3.a_2() {
                    @Override
                    public final Object invoke() {
                        return SetupScreens.requestSystemAccess(context);
                    }
                };
                composerS.O(objG8);
            }
            composerS.N();
            // System access goes through FileUtils.requestAllFilesAccess; its flag also updates only on
            // ON_RESUME.
            leaveItem(i5, Strings.systemAccessBody, zIsThirdLeaveGranted, (b3.a_2) objG8, composerS, 0);
            if (w_2.N()) {
                w_2.V();
            }
        }
        A1_2 updateScope = composerS.z();
        if (updateScope != null) {
            updateScope.a(new b3.p_2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return SetupScreens.recomposeLeavesStep(i, (m_2) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * These six accessors unbox or set the three leave flags created in leavesStep. Only
     * onLifecycleEvent and onPermissionsResult call the setters.
     */
    private static final boolean isNotificationsOn(B0_2 mutableState) {
        return (Boolean) mutableState.getValue();
    }

    private static final void setNotificationsOn(B0_2 mutableState, boolean z) {
        mutableState.setValue(z);
    }

    private static final boolean isSecondLeaveGranted(B0_2 mutableState) {
        return (Boolean) mutableState.getValue();
    }

    private static final void setSecondLeaveGranted(B0_2 mutableState, boolean z) {
        mutableState.setValue(z);
    }

    private static final boolean isThirdLeaveGranted(B0_2 mutableState) {
        return (Boolean) mutableState.getValue();
    }

    private static final void setThirdLeaveGranted(B0_2 mutableState, boolean z) {
        mutableState.setValue(z);
    }

    /**
     * This public bridge for the effect lambda in leavesStep forwards all its arguments to
     * observeLifecycle unchanged.
     */
    public static final W_2 observeWrapper(Lifecycle lifecycle, Context context, B0_2 mutableState, B0_2 mutableState2, B0_2 mutableState3, X_2 disposableScope) {
        return observeLifecycle(lifecycle, context, mutableState, mutableState2, mutableState3, disposableScope);
    }

    /**
     * Registers one observer per call and returns the LifecycleDisposable that removes it. The
     * observer is added before that object is built, and dispose removes exactly this observer.
     */
    private static final W_2 observeLifecycle(final Lifecycle lifecycle, final Context context, final B0_2 mutableState, final B0_2 mutableState2, final B0_2 mutableState3, X_2 disposableScope) {
        p_2.g(disposableScope, "$this$DisposableEffect");
        LifecycleEventObserver lifecycleEventObserver = new LifecycleEventObserver() {
            @Override
            public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                SetupScreens.onLifecycleEvent(context, mutableState, mutableState2, mutableState3, lifecycleOwner, event);
            }
        };
        lifecycle.addObserver(lifecycleEventObserver);
        return new LifecycleDisposable(lifecycle, lifecycleEventObserver);
    }

    /**
     * The owner argument is only null-checked, and every event except ON_RESUME is ignored.
     */
    private static final void onLifecycleEvent(Context context, B0_2 mutableState, B0_2 mutableState2, B0_2 mutableState3, LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        p_2.g(lifecycleOwner, "<unused var>");
        p_2.g(event, "event");
        // Grants may have changed in the system settings while away
        if (event == Lifecycle.Event.ON_RESUME) {
            // All three flags are re-read together, so returning from any one settings screen
            // refreshes every row.
            setNotificationsOn(mutableState, NotificationsKt.isListenerEnabled(context));
            setSecondLeaveGranted(mutableState2, RuntimePermissions.areGranted(context));
            setThirdLeaveGranted(mutableState3, FileUtils.hasAllFilesAccess());
        }
    }

    /**
     * The Map of per-permission answers is not inspected. RuntimePermissions.areGranted decides
     * the flag, so a partial grant shows whatever that check reports.
     */
    private static final z_2 onPermissionsResult(Context context, B0_2 mutableState, Map map) {
        p_2.g(map, "it");
        setSecondLeaveGranted(mutableState, RuntimePermissions.areGranted(context));
        return z_2.a;
    }

    private static final z_2 openNotificationSettings(Context context) {
        // Any Throwable from startActivity is caught and wrapped with O2.q_2.a, and the wrapped
        // value is not used. A failed launch therefore returns normally and leaves the flag
        // unchanged.
        try {
            O2.p_2.a_2 companion = O2.p_2.p;
            // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a Context that is not an
            // Activity, which the composition-local context is not required to be.
            context.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            O2.p_2.b(z_2.a);
        } catch (Throwable th) {
            O2.p_2.a_2 companion2 = O2.p_2.p;
            O2.p_2.b(O2.q_2.a(th));
        }
        return z_2.a;
    }

    /**
     * Passes RuntimePermissions.required() to the launcher built with f.f_2; the answer comes back
     * in onPermissionsResult.
     */
    private static final z_2 requestPermissions(c.h_2 activityResultLauncher) {
        activityResultLauncher.a(RuntimePermissions.required());
        return z_2.a;
    }

    private static final z_2 requestSystemAccess(Context context) {
        FileUtils.requestAllFilesAccess(context);
        return z_2.a;
    }

    /**
     * Replays leavesStep with bit 1 ORed into i.
     */
    private static final z_2 recomposeLeavesStep(int i, m_2 composer, int i2) {
        leavesStep(composer, f1_2.a(i | 1));
        return z_2.a;
    }

    private static final void leaveItem(final int i, final int i2, final boolean z, final b3.a_2 callback, m_2 composer, final int i3) {
        int i4;
        b3.a_2 callback2;
        m_2 composerS = composer.s(132141718);
        // There are four flag pairs: 4/2 for the title resource, 32/16 for the body resource,
        // 256/128 for the granted flag, and 2048/1024 for callback.
        if ((i3 & 6) == 0) {
            i4 = (composerS.i(i) ? 4 : 2) | i3;
        } else {
            i4 = i3;
        }
        if ((i3 & 48) == 0) {
            i4 |= composerS.i(i2) ? 32 : 16;
        }
        if ((i3 & 384) == 0) {
            i4 |= composerS.c(z) ? 256 : 128;
        }
        if ((i3 & 0xc00) == 0) {
            i4 |= composerS.l(callback) ? 2048 : 1024;
        }
        // If all four are unchanged, the flags are 2 + 16 + 128 + 1024 = 1170, and 1170 & 1171 is
        // 1170, so the group is skipped while v() is true. Bit 1 in i3 gives 1171 and forces a
        // rebuild.
        if ((i4 & 1171) == 1170 && composerS.v()) {
            composerS.C();
            callback2 = callback;
        } else {
            if (w_2.N()) {
                w_2.W(132141718, i4, -1, "app.launcher.Leave (Setup.kt:283)");
            }
            callback2 = callback;
            // The group content draws the title in the E() style, then the body in the F() colour
            // with the g() style. Last comes either the granted row or a button labelled
            // Strings.actionLabel that runs callback.
            AdminPanelKt.settingsGroup(null, c0.g_2.d(-1567631018, true, new q_2() {
                public final void content(o_2 settingsGroupScope, m_2 composer2, int i5) {
                    p_2.g(settingsGroupScope, "$this$SettingsGroup");
                    // i5 = 16 allows the skip when v() is true, while i5 = 17 forces the draw.
                    if ((i5 & 17) == 16 && composer2.v()) {
                        composer2.C();
                        return;
                    }
                    if (w_2.N()) {
                        w_2.W(-1567631018, i5, -1, "app.launcher.Leave.<anonymous> (Setup.kt:285)");
                    }
                    x3.g(f_2.b(i, composer2, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, r0_2.a.e(composer2, r0_2.b).E(), composer2, 0, 0, 131070);
                    String str = f_2.b(i2, composer2, 0);
                    d1_2 textStyle = r0_2.a.e(composer2, r0_2.b).g();
                    x3.g(str, null, r0_2.a.a(composer2, r0_2.b).F(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 131066);
                    // z is the granted flag passed in by leavesStep. Once it is true, the action
                    // button is gone, so callback can no longer be reached from this item.
                    if (z) {
                        composer2.X(1040120021);
                        SetupScreens.grantedRowEntry(Strings.leaveGranted, composer2, 0);
                        composer2.N();
                    } else {
                        composer2.X(1040121233);
                        AdminPanelKt.settingsButton(f_2.b(Strings.actionLabel, composer2, 0), false, false, callback, composer2, 0, 6);
                        composer2.N();
                    }
                    if (w_2.N()) {
                        w_2.V();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((o_2) obj, (m_2) obj2, ((Number) obj3).intValue());
                    return z_2.a;
                }
            }, composerS, 54), composerS, 48, 1);
            if (w_2.N()) {
                w_2.V();
            }
        }
        A1_2 updateScope = composerS.z();
        if (updateScope != null) {
            updateScope.a(new b3.p_2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return SetupScreens.recomposeLeaveItem(i, i2, z, callback2, i3, (m_2) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Replays leaveItem with the original four arguments and bit 1 ORed into i3.
     */
    private static final z_2 recomposeLeaveItem(int i, int i2, boolean z, b3.a_2 callback, int i3, m_2 composer, int i4) {
        leaveItem(i, i2, z, callback, composer, f1_2.a(i3 | 1));
        return z_2.a;
    }

    private static final void welcomeStep(m_2 composer, final int i) {
        m_2 composerS = composer.s(384921679);
        if (i == 0 && composerS.v()) {
            composerS.C();
        } else {
            if (w_2.N()) {
                w_2.W(384921679, i, -1, "app.launcher.Welcome (Setup.kt:205)");
            }
            // The logo resource follows AppThemeKt.isDark on the style read from getChoiceLocal():
            // Drawables.logoDark when it returns true, and logoLight otherwise. defaultSpacing
            // goes to C_2.i for this image.
            Q_2.c(L0.c_2.c(AppThemeKt.isDark(((StyleBinding) composerS.w(AppThemeKt.getChoiceLocal())).getStyle(), composerS, 0) ? Drawables.logoDark : Drawables.logoLight, composerS, 0), f_2.b(Strings.appLogoDescription, composerS, 0), C_2.i(Modifier.Companion, defaultSpacing), null, null, 0.0f, null, composerS, 384, 120);
            // The effect height is 45% of the screen height in dp. Example: screenHeightDp 800
            // gives 800 * 0.45 = 360, and 640 gives 288.
            float fG = h_2.g(h_2.g(((Configuration) composerS.w(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp) * 0.45f);
            // Effects.effectCanvas gets its state from Effects.rememberEffectState and the key of
            // EffectKind.Halo. Its modifier is built from C_2.h, then C_2.i with fG, then l0.e_2.a
            // with the b() value of r0_2.a.d.
            Effects.effectCanvas(Effects.rememberEffectState(composerS, 0), EffectKind.Halo.getKey(), l0.e_2.a(C_2.i(C_2.h(Modifier.Companion, 0.0f, 1, null), fG), r0_2.a.d(composerS, r0_2.b).b()), composerS, 0, 0);
            title(Strings.welcomeTitle, composerS, 0);
            body(Strings.welcomeBody, composerS, 0);
            if (w_2.N()) {
                w_2.V();
            }
        }
        A1_2 updateScope = composerS.z();
        if (updateScope != null) {
            updateScope.a(new b3.p_2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return SetupScreens.recomposeWelcomeStep(i, (m_2) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Replays welcomeStep with bit 1 ORed into i.
     */
    private static final z_2 recomposeWelcomeStep(int i, m_2 composer, int i2) {
        welcomeStep(composer, f1_2.a(i | 1));
        return z_2.a;
    }

    private static final void title(final int i, m_2 composer, final int i2) {
        int i3;
        m_2 composerS = composer.s(-1917260308);
        // title has only one argument, so its flags are 4 or 2, and the skip test is (i3 & 3) ==
        // 2. Example: unchanged gives 2, which allows skipping, and bit 1 makes it 3, which forces
        // a draw. i3 & 14 passes this argument's flag bits on to f_2.b.
        if ((i2 & 6) == 0) {
            i3 = (composerS.i(i) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i3 & 3) == 2 && composerS.v()) {
            composerS.C();
        } else {
            if (w_2.N()) {
                w_2.W(-1917260308, i3, -1, "app.launcher.Title (Setup.kt:198)");
            }
            x3.g(f_2.b(i, composerS, i3 & 14), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, r0_2.a.e(composerS, r0_2.b).s(), composerS, 0, 0, 131070);
            if (w_2.N()) {
                w_2.V();
            }
        }
        A1_2 updateScope = composerS.z();
        if (updateScope != null) {
            updateScope.a(new b3.p_2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return SetupScreens.recomposeTitle(i, i2, (m_2) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Replays title with the same resource and bit 1 ORed into i2.
     */
    private static final z_2 recomposeTitle(int i, int i2, m_2 composer, int i3) {
        title(i, composer, f1_2.a(i2 | 1));
        return z_2.a;
    }

    private static final void body(final int i, m_2 composer, final int i2) {
        int i3;
        m_2 composerS = composer.s(-920188590);
        // body uses the same one-argument flag handling as title. Its text uses the F() colour and
        // the c() style, which is also the style of the tips.
        if ((i2 & 6) == 0) {
            i3 = (composerS.i(i) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i3 & 3) == 2 && composerS.v()) {
            composerS.C();
        } else {
            if (w_2.N()) {
                w_2.W(-920188590, i3, -1, "app.launcher.Body (Setup.kt:202)");
            }
            x3.g(f_2.b(i, composerS, i3 & 14), null, r0_2.a.a(composerS, r0_2.b).F(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, r0_2.a.e(composerS, r0_2.b).c(), composerS, 0, 0, 131066);
            if (w_2.N()) {
                w_2.V();
            }
        }
        A1_2 updateScope = composerS.z();
        if (updateScope != null) {
            updateScope.a(new b3.p_2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return SetupScreens.recomposeBody(i, i2, (m_2) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Replays body with the same resource and bit 1 ORed into i2.
     */
    private static final z_2 recomposeBody(int i, int i2, m_2 composer, int i3) {
        body(i, composer, f1_2.a(i2 | 1));
        return z_2.a;
    }

    private static final void grantedRow(final int i, m_2 composer, final int i2) {
        int i3;
        m_2 composerS = composer.s(751052559);
        // grantedRow uses the same one-argument flag handling as title. The resolved text gets a
        // literal check mark and a space in front, the M() colour used for lit dots and bullets,
        // the u() style, and 8 passed through x_2.p.
        if ((i2 & 6) == 0) {
            i3 = (composerS.i(i) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i3 & 3) == 2 && composerS.v()) {
            composerS.C();
        } else {
            if (w_2.N()) {
                w_2.W(751052559, i3, -1, "app.launcher.Granted (Setup.kt:293)");
            }
            x3.g("✓ " + f_2.b(i, composerS, i3 & 14), x_2.p(Modifier.Companion, 0.0f, h_2.g(8), 1, null), r0_2.a.a(composerS, r0_2.b).M(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, r0_2.a.e(composerS, r0_2.b).u(), composerS, 48, 0, 131064);
            if (w_2.N()) {
                w_2.V();
            }
        }
        A1_2 updateScope = composerS.z();
        if (updateScope != null) {
            updateScope.a(new b3.p_2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return SetupScreens.recomposeGrantedRow(i, i2, (m_2) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Replays grantedRow with the same resource and bit 1 ORed into i2.
     */
    private static final z_2 recomposeGrantedRow(int i, int i2, m_2 composer, int i3) {
        grantedRow(i, composer, f1_2.a(i2 | 1));
        return z_2.a;
    }

    /**
     * These seven public methods forward their arguments unchanged to the private composables.
     * setupScreen's content lambda calls the step, dots and start entries, and leaveItem's group
     * content calls grantedRowEntry.
     */
    public static final void grantedRowEntry(int i, m_2 composer, int i2) {
        grantedRow(i, composer, i2);
    }

    public static final void homeStepEntry(m_2 composer, int i) {
        homeStep(composer, i);
    }

    public static final void leavesStepEntry(m_2 composer, int i) {
        leavesStep(composer, i);
    }

    public static final void startStepEntry(String str, l_2 function1, m_2 composer, int i) {
        startStep(str, function1, composer, i);
    }

    public static final void stepDotsEntry(int i, int i2, Modifier modifier, m_2 composer, int i3) {
        stepDots(i, i2, modifier, composer, i3);
    }

    public static final void tipsStepEntry(m_2 composer, int i) {
        tipsStep(composer, i);
    }

    public static final void welcomeStepEntry(m_2 composer, int i) {
        welcomeStep(composer, i);
    }
}
