/*
 * Creates eight slot wrappers once, when the class loads, and hands them out through getters on
 * the shared instance. Each field passes g_2.b a numeric key, false and a slot singleton, and that
 * key equals the one the slot's content method passes to w_2.W. Fields typed p_2 wrap slots with a
 * two-argument invoke; fields typed q_2 wrap slots with a three-argument invoke.
 */
package app.launcher;

import b3.p_2;
import b3.q_2;

import c0.g_2;

public final class AdminPanelSingletons {
    public static final AdminPanelSingletons instance = new AdminPanelSingletons();
    private static q_2 collapsibleGroupSlot = g_2.b(-1902905503, false, CollapsibleGroupSlot.instance);
    private static p_2 topBarSlot = g_2.b(180269097, false, TopBarSlot.instance);
    private static q_2 settingsGroupSlot = g_2.b(-77174362, false, SettingsGroupSlot.instance);
    private static q_2 textButtonSlot = g_2.b(-671504125, false, TextButtonSlot.instance);
    private static q_2 textButtonSlot2 = g_2.b(1225992641, false, SecondTextButtonSlot.instance);
    private static p_2 labelButtonSlot = g_2.b(514076444, false, LabelButtonSlot.instance);
    private static p_2 plainTextButtonSlot = g_2.b(-684658821, false, PlainTextButtonSlot.instance);
    private static p_2 emptySlot = g_2.b(1915361356, false, EmptySlot.instance);

    /**
     * Each getter is an instance method but returns a static field, so every caller gets the same
     * wrapper objects.
     */
    public final q_2 getCollapsibleGroupSlot() {
        return collapsibleGroupSlot;
    }

    public final q_2 getTextButtonSlot() {
        return textButtonSlot;
    }

    public final p_2 getPlainTextButtonSlot() {
        return plainTextButtonSlot;
    }

    public final q_2 getSettingsGroupSlot() {
        return settingsGroupSlot;
    }

    public final q_2 getTextButtonSlot2() {
        return textButtonSlot2;
    }

    public final p_2 getTopBarSlot() {
        return topBarSlot;
    }

    public final p_2 getEmptySlot() {
        return emptySlot;
    }

    public final p_2 getLabelButtonSlot() {
        return labelButtonSlot;
    }

}
