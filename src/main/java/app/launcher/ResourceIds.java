/*
 * Public, non-final static holders for two consecutive integer resource ids.
 */
package app.launcher;

public abstract class ResourceIds {
    public static int primaryId = 2130968576; // 0x7f030000
    public static int secondaryId = 2130968577; // 0x7f030001
}
