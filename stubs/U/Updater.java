package U;

import remap.Real;

/** androidx.compose.runtime.Updater (an alias of U.k2_2) */
@Real("androidx.compose.runtime.Updater")
public class Updater extends k2_2 {
}
