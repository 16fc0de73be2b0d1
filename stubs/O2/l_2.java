package O2;

import remap.Real;

/** kotlin.NoWhenBranchMatchedException */
@Real("kotlin.NoWhenBranchMatchedException")
public class l_2 extends NoWhenBranchMatchedException {
    public l_2() { }
}
