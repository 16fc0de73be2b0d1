package U;

import remap.Real;

/** androidx.compose.runtime.ComposerKt */
@Real("androidx.compose.runtime.ComposerKt")
public final class w_2 extends U.ComposerKt {
}
