/*
 * listOf throws NullPointerException here, unlike Kotlin's.
 */
package collections;

import remap.Real;

/** kotlin.collections.CollectionsKt */
@Real("kotlin.collections.CollectionsKt")
public class CollectionsKt {
    @Real("listOf") public static java.util.List e(Object element) { throw null; }
}
