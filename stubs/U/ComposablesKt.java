package U;

import remap.Real;

/** androidx.compose.runtime.ComposablesKt (an alias of U.h_2) */
@Real("androidx.compose.runtime.ComposablesKt")
public class ComposablesKt extends h_2 {
}
