package runtime;

import remap.Real;

/** androidx.compose.runtime.ComposerKt */
@Real("androidx.compose.runtime.ComposerKt")
public final class ComposerKt extends U.ComposerKt {
}
