/*
 * Value holder for a g_2 rectangle together with an index, left, top and bottom positions and a
 * highlighted flag. The eight-argument constructor is the defaults form: bit 32 of mask stands for
 * highlighted, which then becomes false, and marker is not read.
 */
package app.launcher;

import c3.h_2;
import c3.p_2;

import n0.g_2;

final class RectInfo{
    private final g_2 rect;
    private final int index;
    private final float left;
    private final float top;
    private final float bottom;
    private final boolean highlighted;


    /* Synthetic constructor */
    public RectInfo(g_2 rect, int index, float left, float top, float bottom, boolean highlighted, int mask, h_2 marker){
        this(rect, index, left, top, bottom, (mask & 32 ) != 0 ? false : highlighted);
    }


    public final int getIndex(){
        return index;
    }

    public final float getTop(){
        return top;
    }

    public final float getLeft(){
        return left;
    }

    public final float getBottom(){
        return bottom;
    }

    public final g_2 getRect(){
        return rect;
    }


    public final boolean isHighlighted(){
        return highlighted;
    }
    /**
     * rect is passed to p_2.g with its name before being stored. Index and the three floats are
     * kept as given, with no ordering between top and bottom enforced.
     */
    public RectInfo(g_2 rect, int index, float left, float top, float bottom, boolean highlighted){
        p_2.g(rect, "rect");
        this.index = index;
        this.left = left;
        this.top = top;
        this.bottom = bottom;
        this.highlighted = highlighted;

        this.rect = rect;
    }
}
