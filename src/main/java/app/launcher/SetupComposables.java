/*
 * Holds four shared composable lambdas for setup, each built once by ComposableLambdaKt.b from a
 * singleton body and the same key that body passes to ComposerKt.W. The accessor names differ from
 * the body names: skipLabel returns the SetupTextButtonPrimary lambda, backLabel the
 * SetupTextButtonSecondary one, optionContent the SetupBodySlot one and homeButtonLabel the
 * SetupFilledButtonSlot one.
 */
package app.launcher;

import b3.Function3;

import c0.ComposableLambdaKt;

public final class SetupComposables {
    public static final SetupComposables INSTANCE = new SetupComposables();
    private static Function3 setupTextButtonPrimary = ComposableLambdaKt.b(-2034108633, false, SetupTextButtonPrimary.INSTANCE);
    private static Function3 setupTextButtonSecondary = ComposableLambdaKt.b(902496990, false, SetupTextButtonSecondary.INSTANCE);
    private static Function3 setupBodySlot = ComposableLambdaKt.b(1561675716, false, SetupBodySlot.INSTANCE);
    private static Function3 setupFilledButtonSlot = ComposableLambdaKt.b(763905568, false, SetupFilledButtonSlot.INSTANCE);

    private SetupComposables() {
    }

    public final Function3 skipLabel() {
        return setupTextButtonPrimary;
    }

    public final Function3 backLabel() {
        return setupTextButtonSecondary;
    }

    public final Function3 optionContent() {
        return setupBodySlot;
    }

    public final Function3 homeButtonLabel() {
        return setupFilledButtonSlot;
    }
}
