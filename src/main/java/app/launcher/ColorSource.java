/*
 * A color held as a long plus an alpha value, where withAlpha returns another ColorSource.
 */
package app.launcher;

public interface ColorSource {
    float getAlpha();

    long getColor();

    ColorSource withAlpha(float alpha);
}
