/*
 * A singleton Kotlin four-argument function that ignores its list beyond a null check and runs the
 * given content function with the composer; PlateLambdas wraps INSTANCE under the key from its
 * trace call and returns it from getContentSlot.
 */
package app.launcher;

import U.m_2;

import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: Plate.kt */
final class PlateContentSlot implements Function4 {
    public static final PlateContentSlot INSTANCE = new PlateContentSlot();

    PlateContentSlot() {
    }

    @Override
    public Object invoke(Object list, Object content, Object composer, Object changed) {
        renderContent((List<? extends Object>) list, (Function2) content, (m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(List<? extends Object> list, Function2 content, m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(list, "$unused$var$");
        Intrinsics.checkNotNullParameter(content, "content");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(997474192, changed, -1, "com.example.launcher.ComposableSingletons$PlateKt.lambda$997474192.<anonymous> (Plate.kt:384)");
        }
        // Passes (changed >> 3) & 14 as the content's flags, so bits 4–6 of changed become bits
        // 1–3; changed 16 gives 2, and 112 gives 14. Unlike the button functions there is no skip
        // path, so content always runs.
        content.invoke(composer, (changed >> 3) & 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
