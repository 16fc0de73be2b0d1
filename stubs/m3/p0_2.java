package m3;

import remap.Real;

/** kotlinx.coroutines.Job (a real interface: this alias extends it; R8's member names are default methods) */
@Real("kotlinx.coroutines.Job")
public interface p0_2 extends kotlinx.coroutines.Job {
    @Real("isActive") default boolean b() { throw null; }
}
