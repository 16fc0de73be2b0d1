package e;

import remap.Real;

/** androidx.activity.result.ActivityResult */
@Real("androidx.activity.result.ActivityResult")
public class a_2 {
}
