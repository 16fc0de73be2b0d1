package runtime;

import remap.Real;

/** androidx.compose.runtime.ComposablesKt (a second name of U.h_2, whose members it inherits) */
@Real("androidx.compose.runtime.ComposablesKt")
public class ComposablesKt extends U.h_2 {
}
