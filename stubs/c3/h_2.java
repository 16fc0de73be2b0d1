package c3;

import remap.Real;

/** kotlin.jvm.internal.DefaultConstructorMarker */
@Real("kotlin.jvm.internal.DefaultConstructorMarker")
public final class h_2 {
}
