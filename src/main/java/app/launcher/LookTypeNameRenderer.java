/*
 * Supplies the label for each ViewMode option in LinkLookPicker's second row, given to
 * choosePicture as its shared INSTANCE. invoke casts the generic arguments and returns
 * LinkLooks.lookName for the item, passing only the item's change bits (i & 14) on.
 */
package app.launcher;

import U.Composer;
import U.ComposerKt;

import b3.Function3;

import c3.Intrinsics;

final class LookTypeNameRenderer implements Function3 {

    public static final LookTypeNameRenderer INSTANCE = new LookTypeNameRenderer();

    public final String renderLookType(ContentItem it, Composer composer, int i) {
        Intrinsics.g(it, "it");
        composer.X(562526306);
        if (ComposerKt.N()) {
            ComposerKt.W(562526306, i, -1, "app.launcher.LinkLookPicker.<anonymous>.<anonymous> (LinkLooks.kt:66)");
        }
        String LookName = LinkLooks.lookName(it, composer, i & 14);
        if (ComposerKt.N()) {
            ComposerKt.V();
        }
        composer.N();
        return LookName;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return renderLookType((ContentItem) obj, (Composer) obj2, ((Number) obj3).intValue());
    }
}
