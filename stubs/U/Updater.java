package U;

import remap.Real;

/** androidx.compose.runtime.Updater (a second name of U.k2_2, whose members it inherits) */
/** androidx.compose.runtime.Updater (an alias of U.k2_2) */
@Real("androidx.compose.runtime.Updater")
public class Updater extends k2_2 {
}
