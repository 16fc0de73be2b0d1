/*
 * Supplies the label for each icon-style option in LinkLookPicker's first row, where its shared
 * INSTANCE is passed to choosePicture. invoke unpacks the three generic arguments, calls
 * LinkLooks.lookName for the item and returns that string. Only the item's change bits (i & 14)
 * are forwarded.
 */
package app.launcher;

import U.Composer;
import U.ComposerKt;

import b3.Function3;

import c3.Intrinsics;

final class LookNameRenderer implements Function3 {

    public static final LookNameRenderer INSTANCE = new LookNameRenderer();

    public final String renderLookName(ContentItem it, Composer composer, int i) {
        Intrinsics.g(it, "it");
        composer.X(1037318891);
        if (ComposerKt.N()) {
            ComposerKt.W(1037318891, i, -1, "app.launcher.LinkLookPicker.<anonymous>.<anonymous> (LinkLooks.kt:57)");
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
        return renderLookName((ContentItem) obj, (Composer) obj2, ((Number) obj3).intValue());
    }
}
