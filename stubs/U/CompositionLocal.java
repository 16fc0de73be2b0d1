package U;

import remap.Real;

/** androidx.compose.runtime.CompositionLocal */
@Real("androidx.compose.runtime.CompositionLocal")
public class CompositionLocal {
}
