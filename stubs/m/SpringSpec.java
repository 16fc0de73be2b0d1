package m;

import remap.Real;

/** androidx.compose.animation.core.SpringSpec */
@Real("androidx.compose.animation.core.SpringSpec")
public class SpringSpec<T> {
}
