package O2;

import remap.Real;

/** kotlin.NoWhenBranchMatchedException */
@Real("kotlin.NoWhenBranchMatchedException")
public class NoWhenBranchMatchedException extends RuntimeException {
}
