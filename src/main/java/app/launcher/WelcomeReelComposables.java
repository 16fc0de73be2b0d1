/*
 * Holds one shared composable lambda, built by ComposableLambdaKt.b from WelcomeReelSlot with the
 * same key that slot passes to ComposerKt.W, and returns it from getWelcomeReelSlot.
 */
package app.launcher;

import b3.Function3;

import c0.ComposableLambdaKt;

public final class WelcomeReelComposables {
    public static final WelcomeReelComposables INSTANCE = new WelcomeReelComposables();
    private static Function3 welcomeReelSlot = ComposableLambdaKt.b(724017075, false, WelcomeReelSlot.INSTANCE);

    private WelcomeReelComposables() {
    }

    public final Function3 getWelcomeReelSlot() {
        return welcomeReelSlot;
    }
}
