package h3;

import remap.Real;

/** kotlin.ranges.IntProgression */
@Real("kotlin.ranges.IntProgression")
public class IntProgression {
}
