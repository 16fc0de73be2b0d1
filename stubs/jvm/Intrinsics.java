package jvm;

import remap.Real;

/** kotlin.jvm.internal.Intrinsics */
@Real("kotlin.jvm.internal.Intrinsics")
public final class Intrinsics {
}
