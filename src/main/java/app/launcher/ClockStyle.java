/*
 * Two clock styles, Digital and Analog, with entries built once from values().
 */
package app.launcher;

import V2.a_2;
import V2.b_2;

public enum ClockStyle {
    Digital,
    Analog;

    private static final a_2 entries = b_2.a(values());

    public static a_2 getEntries() {
        return entries;
    }
}
