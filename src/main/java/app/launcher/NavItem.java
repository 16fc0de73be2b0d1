/*
 * Three navigation entries, each bundling a color id and a label id from StringIds, a measure
 * function that reads a long from an M_2, and a draw function that paints one icon in a color.
 * Object pairs with SlidersHorizontal, Canvas with PanelsTopLeft and Phone with Settings.
 */
package app.launcher;

import V2.a_2;
import V2.b_2;

import b3.l_2;
import b3.p_2;

public enum NavItem {

    Object(StringIds.objectColor, StringIds.objectLabel, ObjectMeasure.INSTANCE, ObjectDraw.INSTANCE),
    Canvas(StringIds.canvasColor, StringIds.canvasLabel, CanvasMeasure.INSTANCE, CanvasDraw.INSTANCE),
    Phone(StringIds.phoneColor, StringIds.phoneLabel, PhoneMeasure.INSTANCE, PhoneDraw.INSTANCE);

    private static final a_2 entries = b_2.a(values());
    private final p_2 draw;
    private final int colorRes;
    private final int labelRes;
    private final l_2 measure;

    /**
     * The arguments are positional, with colorRes first and labelRes second, and both come from
     * StringIds.
     */
    NavItem(int colorRes, int labelRes, l_2 measure, p_2 draw) {
        this.colorRes = colorRes;
        this.labelRes = labelRes;
        this.measure = measure;
        this.draw = draw;
    }

    public final p_2 getDraw() {
        return this.draw;
    }

    public final int getColorRes() {
        return this.colorRes;
    }

    public final l_2 getMeasure() {
        return this.measure;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }
}
