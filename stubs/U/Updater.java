package U;

import remap.Real;

/** androidx.compose.runtime.Updater (a second name of U.k2_2, whose members it inherits) */
@Real("androidx.compose.runtime.Updater")
public class Updater extends k2_2 {
}
