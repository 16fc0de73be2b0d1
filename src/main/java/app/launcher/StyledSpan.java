/*
 * Pairs a colour held as a long with a float width. The only public way to build one takes an
 * extra marker.
 */
package app.launcher;

import c3.h_2;

public final class StyledSpan{
    private final long color;
    private final float width;

    //Synthetic constructor
    public StyledSpan(long colour, float widths, h_2 marker){
        // marker is not read; since the two-argument constructor is private, other classes can
        // build an instance only through this form.
        this(colour, widths);
    }

    public final long getColor(){
        return color;
    }

    public final float getWidth(){
        return width;
    }


    private StyledSpan(long colour, float widths){
        this.color = colour;
        this.width = widths;
    }


}
