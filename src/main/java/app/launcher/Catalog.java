/*
 * Contract for a named catalog that resolves a slot name to a LinkTarget2.
 */
package app.launcher;

public interface Catalog {
    String getName();

    LinkTarget2 findSlot(String slotName);
}
