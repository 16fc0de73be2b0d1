/*
 * Companion is null here, unlike Compose's Composer.Companion object.
 */
package runtime;

import remap.Real;

/** androidx.compose.runtime.Composer */
@Real("androidx.compose.runtime.Composer")
public interface Composer extends U.m_2 {
    @Real("Companion") Companion Companion = null;
    /** androidx.compose.runtime.Composer.Companion */
    @Real("androidx.compose.runtime.Composer$Companion")
    abstract class Companion extends U.Composer.a_2 {
    }
}
