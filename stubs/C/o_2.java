package C;

import remap.Real;

/** androidx.compose.foundation.text.BasicTextKt */
@Real("androidx.compose.foundation.text.BasicTextKt")
public class o_2 extends BasicTextKt {
}
