package jvm;

import remap.Real;

/** kotlin.jvm.internal.DefaultConstructorMarker */
@Real("kotlin.jvm.internal.DefaultConstructorMarker")
public final class DefaultConstructorMarker {
}
