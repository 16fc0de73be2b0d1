/*
 * Holds how an item is drawn: a PlateStyle, the ownPlate set, an optional badge ColorSource, an
 * optional size, a scale, an offset and a modifier object. All fields are final and set once in
 * the constructor; only getters read them back.
 */
package app.launcher;

import c3.h_2;
import c3.p_2;

import java.util.Set;

public final class Look{

    private final PlateStyle plate;
    private final Set ownPlate;
    private final ColorSource badge;
    /**
     * Boxed, so null is a valid value here, unlike scale and offset, which always hold a number.
     */
    private final Float size;
    private final float scale;
    private final float offset;
    private final Object modifier;

    public Look(PlateStyle plate, Set ownPlate, ColorSource badge, Float size, float scale, float offset, Object modifier){
        p_2.g(plate, "plate");
        p_2.g(ownPlate, "ownPlate");
        this.plate = plate;
        this.ownPlate = ownPlate;
        this.badge = badge;
        this.size = size;
        this.scale = scale;
        this.offset = offset;
        this.modifier = modifier;
    }


    public final ColorSource getBadge(){
        return badge;
    }

    public final float getScale(){
        return scale;
    }

    public final Float getSize(){
        return size;
    }

    public final float getOffset(){
        return offset;
    }


    public final Set getOwnPlate(){
        return ownPlate;
    }


    public final PlateStyle getPlate(){
        return plate;
    }

    public final Object getModifier(){
        return modifier;
    }

    /**
     * Bit 0x40 corresponds to the seventh parameter, modifier, which then becomes null; every
     * other parameter is passed through unchanged, and marker is not read.
     */
    public Look(PlateStyle plate, Set ownPlate, ColorSource badge, Float size, float scale, float offset, Object modifier, int mask, h_2 marker){
        this(plate, ownPlate, badge, size, scale, offset, (mask & 0x40) != 0 ? null : modifier);
    }
}
