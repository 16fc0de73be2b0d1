/*
 * Keeps four prebuilt content lambdas for the color picker. Each one is made once by g_2.b from a
 * numeric key and one of the singleton renderers, and its getter returns it unchanged.
 */
package app.launcher;

import b3.p_2;
import b3.q_2;

import c0.g_2;

public final class ColorPickerSingletons {
    public static final ColorPickerSingletons INSTANCE = new ColorPickerSingletons();
    /**
     * Each key here equals the key its renderer passes to w_2.W.
     */
    private static q_2 textButtonLeadingIcon = g_2.b(-590972267, false, TextButtonLeadingIcon.INSTANCE);
    private static q_2 textButtonLabel = g_2.b(-1270267636, false, TextButtonLabel.INSTANCE);
    private static p_2 sectionTitle = g_2.b(-2068995737, false, SectionTitle.INSTANCE);
    private static p_2 sectionSubtitle = g_2.b(1577961822, false, SectionSubtitle.INSTANCE);

    public final p_2 getSectionSubtitle() {
        return sectionSubtitle;
    }

    public final p_2 getSectionTitle() {
        return sectionTitle;
    }

    public final q_2 getTextButtonLabel() {
        return textButtonLabel;
    }

    public final q_2 getTextButtonLeadingIcon() {
        return textButtonLeadingIcon;
    }
}
