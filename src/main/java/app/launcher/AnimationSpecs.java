/*
 * Three k0_2 values are built once at class load by l_2.j, each from its own pair of floats, and
 * static getters return those same shared instances to every caller.
 */
package app.launcher;

import m.k0_2;
import m.l_2;

public abstract class AnimationSpecs {
    private static final k0_2 stiffSpring = l_2.j(0.55f, 1500.0f, null, 4, null);
    private static final k0_2 mediumSpring = l_2.j(0.4f, 400.0f, null, 4, null);
    private static final k0_2 gentleSpring = l_2.j(0.45f, 200.0f, null, 4, null);

    public static final k0_2 getGentleSpring() {
        return gentleSpring;
    }

    public static final k0_2 getStiffSpring() {
        return stiffSpring;
    }

    public static final k0_2 getMediumSpring() {
        return mediumSpring;
    }
}
