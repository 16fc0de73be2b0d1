package m;

import remap.Real;

/** androidx.compose.animation.core.SpringSpec */
@Real("androidx.compose.animation.core.SpringSpec")
public class k0_2<T> extends SpringSpec<T> {
}
